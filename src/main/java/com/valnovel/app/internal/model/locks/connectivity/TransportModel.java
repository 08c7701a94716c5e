/*
 * Converts a lock's transport record into one model per channel: Bluetooth, a Rayonics cylinder,
 * GSM and internet, each built once in the constructor. Missing or empty entries yield empty
 * models, except the cylinder, which stays null. The raw record is kept so that
 * getSwitchBotCredentials can read the token and secret from its internet entry on demand. Only
 * the internet model can be replaced after construction.
 */
package com.valnovel.app.internal.model.locks.connectivity;

import android.text.TextUtils;

import com.valnovel.app.internal.network.SwitchBotCredentials;
import com.valnovel.app.internal.network.contracts.locks.transports.BleRayonicsCylinder;
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;
import com.valnovel.transport.sources.transports.models.BleRayonicsCylinderTransportModel;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;
import com.valnovel.transport.sources.transports.models.GsmTransportModel;
import com.valnovel.transport.sources.transports.models.InternetTransportModel;

import app.util.DateUtils;

public final class TransportModel {

    private final TransportDto dto;
    private final BluetoothTransportModel blueTooth;
    private final BleRayonicsCylinderTransportModel bleRayonicsCylinder;
    private final GsmTransportModel gsm;
    private InternetTransportModel internet;


    public TransportModel(TransportDto dto, byte[] pacsCode, String createdDate) {
        this.dto = dto;
        this.blueTooth = getBluetooth(dto, pacsCode, createdDate);
        this.bleRayonicsCylinder = getBleRayonicsCylinder(dto);
        this.gsm = getGsm(dto);
        this.internet = getInternet(dto);
    }

    /**
     * Returns null when the record has no cylinder entry; callers must check for it, unlike the
     * other transports.
     */
    private final BleRayonicsCylinderTransportModel getBleRayonicsCylinder(TransportDto dto) {

        BleRayonicsCylinder bleRayonicsCylinderDto = dto.getBleRayonicsCylinder();

        BleRayonicsCylinderTransportModel model = null;

        if (bleRayonicsCylinderDto != null) {

            String deviceName = bleRayonicsCylinderDto.getDeviceName();
            String ivCode = bleRayonicsCylinderDto.getIvCode();
            String registerCode = bleRayonicsCylinderDto.getRegisterCode();

            // The constructor takes the register code before the IV code, the reverse of the order
            // they are read in above.
            model = new BleRayonicsCylinderTransportModel(deviceName, registerCode, ivCode);
        }

        return model;
    }

    private final BluetoothTransportModel getBluetooth(TransportDto dto, byte[] pacsCode, String createdDate) {

        // An entry counts as empty when it is missing or its MAC address is null or empty, since
        // TextUtils.isEmpty treats null as empty.
        boolean bluetoothIsNull = dto.getBluetooth() == null;
        boolean bluetoothLeIsNull = dto.getBluetoothLe() == null;
        boolean bluetoothAddressIsEmpty = bluetoothIsNull || TextUtils.isEmpty(dto.getBluetooth().macAddress);
        boolean bluetoothLeAddressIsEmpty = bluetoothLeIsNull || TextUtils.isEmpty(dto.getBluetoothLe().macAddress);

        // Returns an empty model when neither Bluetooth entry has a usable address.
        if (bluetoothAddressIsEmpty && bluetoothLeAddressIsEmpty) {
            return new BluetoothTransportModel();
        } else {
            // The classic Bluetooth transport is preferred for address and name when it has an address
            BluetoothTransportModel bluetooth = new BluetoothTransportModel();
            // If the classic entry has an empty address but the LE entry has one, both the address
            // and the name come from the LE entry.
            bluetooth.macAddress = bluetoothAddressIsEmpty ? dto.getBluetoothLe().macAddress : dto.getBluetooth().macAddress;
            bluetooth.name = bluetoothAddressIsEmpty ? dto.getBluetoothLe().deviceName : dto.getBluetooth().deviceName;
            // The type is Rayonics only when an LE entry exists and its type is unknown; a missing
            // LE entry or any other LE type gives Central.
            bluetooth.type = (!bluetoothLeIsNull ? dto.getBluetoothLe().type : null) == TransportDto.TransportsType.unknown ? DeviceTransportType.Rayonics : DeviceTransportType.Central;
            bluetooth.pacsCode = pacsCode;
            // pacsCode and createdDate are used only on this branch, so an empty Bluetooth model
            // carries neither.
            bluetooth.created = DateUtils.parseDate(createdDate).getTime();
            return bluetooth;
        }
    }

    private final GsmTransportModel getGsm(TransportDto dto) {
        // Only a null number falls back to an empty model; an empty number string is still copied,
        // unlike the URL check in getInternet.
        if (dto.getGsm() == null || dto.getGsm().phoneNumber == null) {
            return new GsmTransportModel();
        } else {
            GsmTransportModel gsm = new GsmTransportModel();
            gsm.phoneNumber = dto.getGsm().phoneNumber;
            return gsm;
        }
    }

    private final InternetTransportModel getInternet(TransportDto dto) {

        // Falls back to an empty model when the internet entry is missing or its URL is null or
        // empty.
        if (dto.getInternet() == null || dto.getInternet().getUrl() == null ||
                (dto.getInternet() != null && dto.getInternet().getUrl().isEmpty())) {
            return new InternetTransportModel();
        } else {
            InternetTransportModel internet = new InternetTransportModel();
            internet.url = dto.getInternet().getUrl();
            return internet;
        }
    }

    public final BleRayonicsCylinderTransportModel getBleRayonicsCylinder() {
        return this.bleRayonicsCylinder;
    }

    public final BluetoothTransportModel getBlueTooth() {
        return this.blueTooth;
    }

    public final TransportDto getDto() {
        return this.dto;
    }

    public final GsmTransportModel getGsm() {
        return this.gsm;
    }

    public final InternetTransportModel getInternet() {
        return this.internet;
    }

    /**
     * Returns credentials only when the URL, client token and client secret are all non-null and
     * non-empty; otherwise it returns null. For example, an empty URL with a valid token and
     * secret still gives null.
     */
    public final SwitchBotCredentials getSwitchBotCredentials() {

        if (dto.getInternet() != null && dto.getInternet().getUrl() != null && dto.getInternet().getClient_token() != null && dto.getInternet().getClient_secret() != null) {

            boolean urlIsEmpty = false;

            // Each flag below re-checks one value for emptiness, after the outer condition has
            // already ruled out null for all three.
            if (dto.getInternet() != null && dto.getInternet().getUrl() != null && dto.getInternet().getUrl().isEmpty()) {
                urlIsEmpty = true;
            }

            if (!urlIsEmpty) {

                boolean tokenIsEmpty = false;

                if (dto.getInternet() != null && dto.getInternet().getClient_token() != null && dto.getInternet().getClient_token().isEmpty()) {
                    tokenIsEmpty = true;
                }

                if (!tokenIsEmpty) {

                    boolean secretIsEmpty = false;

                    if (dto.getInternet() != null && dto.getInternet().getClient_secret() != null && dto.getInternet().getClient_secret().isEmpty()) {
                        secretIsEmpty = true;
                    }

                    if (!secretIsEmpty) {

                        String clientToken = dto.getInternet().getClient_token();

                        String clientSecret = dto.getInternet().getClient_secret();
                        return new SwitchBotCredentials(clientToken, clientSecret);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Replacing the internet model does not affect getSwitchBotCredentials, which reads from the
     * stored record.
     */
    public final void setInternet(InternetTransportModel internet) {
        this.internet = internet;
    }
}
