/*
 * Holds at most one transport object per kind for a lock and turns the lock's JSON transport array
 * into that shape. LockTransportDeserializer reads each element's type, maps it through
 * TransportsType to a concrete LockTransportDto subclass and lets the Gson context fill it, giving
 * a plain LockTransportDto when nothing matches or mapping fails. Deserializer runs that over the
 * whole array and sorts the results into the typed fields with instanceof checks, so elements of
 * unrecognised kinds are dropped. Deserializer takes effect only once registered with Gson for
 * TransportDto.
 */
package com.valnovel.app.internal.network.contracts.locks.transports;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TransportDto {
        public enum TransportsType {
        /**
         * Each constant carries a code, 1 to 7 in declaration order, which is matched against
         * numeric JSON type values; string values are matched against the constant name instead,
         * so spelling and case must agree exactly.
         */
        blueToothLe(1),
        blueTooth(2),
        wiFiDirect(3),
        internet(4),
        gsm(5),
        unknown(6),
        blueToothLeRayonicsCylinder(7);

        private final int type;

        private TransportsType(final int type) {
            this.type = type;
        }


        /**
         * Names the subclass the Gson context should build for this kind; unknown yields null,
         * which LockTransportDeserializer turns into a plain LockTransportDto.
         */
        public final Class<? extends LockTransportDto> getDeserializeClass() {
            switch (this) {
                case wiFiDirect:
                    return WifiDirectLockTransportDto.class;
                case internet:
                    return InternetLockTransportDto.class;
                case blueTooth:
                    return BluetoothLockTransportDto.class;
                case blueToothLe:
                    return BluetoothLeLockTransportDto.class;
                case gsm:
                    return GsmLockTransportDto.class;
                case blueToothLeRayonicsCylinder:
                    return BleRayonicsCylinder.class;
                case unknown:
                    return null;
                default:
                    throw new IllegalStateException();
            }
        }


        public final int getType() {
            return type;
        }
    }

    private WifiDirectLockTransportDto wiFiDirect;

    private InternetLockTransportDto internet;

    private BluetoothLeLockTransportDto bluetoothLe;

    private BluetoothLockTransportDto bluetooth;

    /**
     * Unlike the other transport fields, ble starts as an empty BluetoothLeLockTransportDto
     * instead of null, and Deserializer later points it at the same object as bluetoothLe.
     */
    private BluetoothLeLockTransportDto ble = new BluetoothLeLockTransportDto();

    private BleRayonicsCylinder bleRayonicsCylinder;

    private GsmLockTransportDto gsm;

    public final BluetoothLeLockTransportDto getBle() {
        return ble;
    }

    public final BleRayonicsCylinder getBleRayonicsCylinder() {
        return bleRayonicsCylinder;
    }

    public final BluetoothLockTransportDto getBluetooth() {
        return bluetooth;
    }


    public final BluetoothLeLockTransportDto getBluetoothLe() {
        return bluetoothLe;
    }

    public final GsmLockTransportDto getGsm() {
        return gsm;
    }

    public final InternetLockTransportDto getInternet() {
        return internet;
    }

    public final WifiDirectLockTransportDto getWiFiDirect() {
        return wiFiDirect;
    }

    public final void setBle(BluetoothLeLockTransportDto bluetoothLeLockTransportDto) {
        this.ble = bluetoothLeLockTransportDto;
    }

    public final void setBleRayonicsCylinder(BleRayonicsCylinder bleRayonicsCylinder) {
        this.bleRayonicsCylinder = bleRayonicsCylinder;
    }

    public final void setBluetooth(BluetoothLockTransportDto bluetoothLockTransportDto) {
        this.bluetooth = bluetoothLockTransportDto;
    }

    public final void setBluetoothLe(BluetoothLeLockTransportDto bluetoothLeLockTransportDto) {
        this.bluetoothLe = bluetoothLeLockTransportDto;
    }


    public final void setGsm(GsmLockTransportDto gsmLockTransportDto) {
        this.gsm = gsmLockTransportDto;
    }

    public final void setInternet(InternetLockTransportDto internetLockTransportDto) {
        this.internet = internetLockTransportDto;
    }

    public final void setWiFiDirect(WifiDirectLockTransportDto wiFiDirectLockTransportDto) {
        this.wiFiDirect = wiFiDirectLockTransportDto;
    }

    /**
     * Expects the JSON to be an array; getAsJsonArray throws for any other element, such as an
     * object.
     */
    public static final class Deserializer implements JsonDeserializer<TransportDto> {

        /**
         * Keeps array order and uses one shared LockTransportDeserializer; the list is as long as
         * the array because elements that fail come back as plain LockTransportDto, not null.
         */
        private final List<LockTransportDto> getTransports(JsonArray jsonArray, JsonDeserializationContext context) {
            List<LockTransportDto> arrayList = new ArrayList<LockTransportDto>(jsonArray.size());
            final LockTransportDeserializer deserializer = new LockTransportDeserializer();
            for (JsonElement jsonElement : jsonArray) {
                Objects.requireNonNull(jsonElement);
                arrayList.add(deserializer.deserialize(jsonElement, LockTransportDto.class, context));
            }
            return arrayList;
        }

        @Override
        public TransportDto deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) {
            final TransportDto transports = new TransportDto();
            // A later element of the same kind overwrites an earlier one, so with two internet
            // entries the second wins; a plain LockTransportDto matches no branch and is
            // discarded.
            for (LockTransportDto transport : getTransports(json.getAsJsonArray(), context)) {
                if (transport instanceof WifiDirectLockTransportDto) {
                    transports.setWiFiDirect((WifiDirectLockTransportDto) transport);
                } else if (transport instanceof InternetLockTransportDto) {
                    transports.setInternet((InternetLockTransportDto) transport);
                } else if (transport instanceof BluetoothLeLockTransportDto) {
                    // One BLE element fills both ble and bluetoothLe, so both getters then return
                    // the same instance.
                    BluetoothLeLockTransportDto bluetoothLe = (BluetoothLeLockTransportDto) transport;
                    transports.setBle(bluetoothLe);
                    transports.setBluetoothLe(bluetoothLe);
                } else if (transport instanceof BluetoothLockTransportDto) {
                    transports.setBluetooth((BluetoothLockTransportDto) transport);
                } else if (transport instanceof GsmLockTransportDto) {
                    transports.setGsm((GsmLockTransportDto) transport);
                } else if (transport instanceof BleRayonicsCylinder) {
                    transports.setBleRayonicsCylinder((BleRayonicsCylinder) transport);
                }
            }
            return transports;
        }
    }

    /**
     * Each element must be a JSON object whose type member is a primitive; field mapping is left
     * to the Gson context.
     */
    public static final class LockTransportDeserializer implements JsonDeserializer<LockTransportDto> {

        @Override
        public LockTransportDto deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) {
            // The "type" field may hold either the enum name or its numeric code.
            TransportsType transportsType = null;
            // Example: "internet" matches by name and 4 matches by code, both giving internet; "4"
            // is a string, so it is compared only with names and matches nothing, and a code such
            // as 9 also matches nothing, leaving transportsType null.
            for (TransportsType type : TransportsType.values()) {
                boolean z;
                if (json.getAsJsonObject().get("type").getAsJsonPrimitive().isString()) {
                    z = type.name().equals(json.getAsJsonObject().get("type").getAsJsonPrimitive().getAsString());
                } else {
                    int type2 = type.getType();
                    final JsonPrimitive d = json.getAsJsonObject().get("type").getAsJsonPrimitive();
                    z = type2 == (d.isNumber() ? d.getAsNumber().intValue() : Integer.parseInt(d.getAsString()));
                }
                if (z) {
                    transportsType = type;
                    break;
                }
            }


            final Class<? extends LockTransportDto> deserializeClass = transportsType != null
                    ? transportsType.getDeserializeClass()
                    : null;
            // No match and the unknown kind both end here with an empty base object, which
            // Deserializer then ignores.
            if (transportsType == null || deserializeClass == null) {
                return new LockTransportDto();
            }


            // Any exception from the context, including a null result rejected by requireNonNull,
            // is caught and replaced with an empty base object, so one element that fails to map
            // does not stop the rest of the array.
            try {
                final Object o = context.deserialize(json, deserializeClass);
                Objects.requireNonNull(o);
                final LockTransportDto dto = (LockTransportDto) o;
                return dto;

            } catch (final Exception e) {
                return new LockTransportDto();
            }


        }


    }

}
