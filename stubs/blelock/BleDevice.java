/*
 * Stand-in for a Bluetooth LE device that can't be had here (a lock), as a phone meets it over the
 * air: what it advertises (name, address, service UUIDs, signal strength), the GATT services a
 * phone's GATT client discovers on it, and the link that client opens to it. A subclass answers the
 * values the phone writes (onWrite) and sends values back as notifications (notifyPhone). The device
 * runs on its own thread, as a radio would; it uses only the Android Bluetooth API, and the tests'
 * BleAir puts it behind Robolectric's Bluetooth shadows (scan results, GATT client).
 */
package blelock;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BleDevice {
    /** The descriptor a GATT client writes to turn a characteristic's notifications on. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String name;
    public final String address;
    /** Signal strength the phone measures, in dBm. */
    public volatile int rssi = -60;

    private final List<BluetoothGattService> services = new ArrayList<>();
    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ble-device");
        thread.setDaemon(true);
        return thread;
    });
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback phone;

    protected BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** Adds a primary service with one characteristic that the phone writes and gets notified on. */
    protected final void addService(UUID service, UUID characteristic) {
        BluetoothGattService gattService = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic gattCharacteristic = new BluetoothGattCharacteristic(characteristic,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        gattCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(gattCharacteristic);
        services.add(gattService);
    }

    public final List<BluetoothGattService> services() {
        return services;
    }

    /** The advertising packet: flags, complete local name and the services' 128-bit UUIDs. */
    public ScanRecord scanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(ScanRecord.DATA_TYPE_FLAGS);
        out.write(0x06); // general discoverable, no BR/EDR
        byte[] nameBytes = advertisedName().getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
        out.write(nameBytes, 0, nameBytes.length);
        for (BluetoothGattService service : services) {
            out.write(17);
            out.write(ScanRecord.DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE);
            // little-endian, as on the air
            long[] halves = {service.getUuid().getLeastSignificantBits(), service.getUuid().getMostSignificantBits()};
            for (long half : halves) {
                for (int i = 0; i < 8; i++) {
                    out.write((int) (half >>> (8 * i)) & 0xff);
                }
            }
        }
        return ScanRecord.parseFromBytes(out.toByteArray());
    }

    /**
     * A phone's GATT client opens a link to this device: returns the callback its GATT object
     * should call, which hands everything on to the phone's own callback and lets the device see
     * what the phone writes. radioUp (the link coming up, as the host reports it) runs on the
     * device's thread.
     */
    public final BluetoothGattCallback link(BluetoothGatt gatt, BluetoothGattCallback phoneCallback, Runnable radioUp) {
        this.gatt = gatt;
        this.phone = phoneCallback;
        radio.execute(radioUp);
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phoneCallback.onConnectionStateChange(g, status, newState);
                boolean up = newState == BluetoothProfile.STATE_CONNECTED;
                radio.execute(() -> {
                    if (up) onConnected(); else onDisconnected();
                });
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phoneCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                phoneCallback.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] value = characteristic.getValue().clone();
                phoneCallback.onCharacteristicWrite(g, characteristic, status);
                radio.execute(() -> onWrite(characteristic.getUuid(), value));
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                phoneCallback.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int ignored, int status) {
                phoneCallback.onReadRemoteRssi(g, rssi, status);
            }
        };
    }

    /** Whether a phone holds a link to the device. */
    public final boolean linked() {
        return phone != null;
    }

    /** Sends a value to the linked phone as a notification of the characteristic. */
    protected final void notifyPhone(UUID characteristic, byte[] value) {
        BluetoothGattCallback callback = phone;
        if (callback == null) {
            return;
        }
        // A characteristic of its own for each value, so the phone's writes on the shared one
        // don't mix with it.
        BluetoothGattCharacteristic notified = new BluetoothGattCharacteristic(characteristic,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notified.setValue(value);
        callback.onCharacteristicChanged(gatt, notified, value);
    }

    /** Runs on the device's thread after delayMillis. */
    protected final void later(long delayMillis, Runnable action) {
        radio.schedule(action, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** The phone wrote value to the characteristic (on the device's thread). */
    protected abstract void onWrite(UUID characteristic, byte[] value);

    protected void onConnected() {
    }

    protected void onDisconnected() {
        phone = null;
    }

    /** The name the device advertises and goes by; a device may take another one (a door once paired). */
    public String advertisedName() {
        return name;
    }

    /**
     * A phone's GATT server as a device that connects to it (as a central) reaches it: it reads the
     * value the phone has for a characteristic and writes its own to it.
     */
    public interface PhoneServer {
        byte[] read(UUID characteristic);

        void write(UUID characteristic, byte[] value);

        /** Leaves the phone's server. */
        void disconnect();
    }

    private volatile PhoneServer phoneServer;

    /** Whether the device looks for a phone's GATT server to connect to. */
    public boolean seeksPhoneServer() {
        return false;
    }

    /** The device's link to a phone's GATT server came up (or went, with null). */
    public final void linkPhoneServer(PhoneServer server) {
        phoneServer = server;
        if (server != null) {
            radio.execute(this::onPhoneServerLinked);
        }
    }

    /** The link to the phone's GATT server, null while there is none. */
    public final PhoneServer phoneServer() {
        return phoneServer;
    }

    /** Runs on the device's thread once a link to a phone's GATT server is up. */
    protected void onPhoneServerLinked() {
    }

    /** Switches the device off. */
    public void close() {
        phone = null;
        radio.shutdownNow();
    }
}
