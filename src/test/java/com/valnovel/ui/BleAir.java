package com.valnovel.ui;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.App;
import blelock.BleDevice;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The air between the phone and the Bluetooth stand-in devices (stubs/blelock): each device put in
 * range advertises every 300 ms to the app's running scans whose filters match it (delivered on the
 * main looper, as Android delivers scan results), and a GATT client that connects to it gets the
 * device's services and a link to it through Robolectric's GATT shadow. While a device is in range
 * the main looper's clock is held to the wall clock: the app times scan results by the wall clock
 * and a lock's link timeout by the looper's, so neither may run ahead of the other. A device that
 * connects to the phone's own GATT server reaches it through Robolectric's GATT server shadow.
 */
public final class BleAir {
    private static final long ADVERTISING_INTERVAL_MS = 300;
    /** The status Android reports when a connection attempt fails. */
    private static final int GATT_ERROR = 133;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<BleDevice, BluetoothDevice> inRange = new ConcurrentHashMap<>();
    private long looperStart = -1;
    private long wallStart;

    /** Brings the device into range of the phone. */
    public void bringInRange(BleDevice device) {
        BluetoothDevice remote = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice(device.address);
        shadowOf(remote).setName(device.name);
        shadowOf(remote).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            if (!inRange.containsKey(device)) {
                // nothing answers: the host gives up on the connection, as Android does
                BluetoothGattCallback callback = shadow.getGattCallback();
                new Thread(() -> callback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED)).start();
                return;
            }
            for (BluetoothGattService service : device.services()) {
                shadow.addDiscoverableService(service);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    shadow.allowCharacteristicNotification(characteristic);
                }
            }
            shadow.setGattCallback(device.link(gatt, shadow.getGattCallback(), () -> shadow.notifyConnection(device.address)));
        });
        inRange.put(device, remote);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (inRange.containsKey(device)) {
                    keepToWallClock();
                    advertise(device, remote);
                    reachPhoneServer(device, remote);
                    main.postDelayed(this, ADVERTISING_INTERVAL_MS);
                }
            }
        });
    }

    /** Takes the device out of range: it advertises no more. */
    public void takeOutOfRange(BleDevice device) {
        inRange.remove(device);
    }

    /** Takes every device out of range and switches them off. */
    public void clear() {
        for (BleDevice device : inRange.keySet()) {
            device.close();
        }
        inRange.clear();
    }

    private void keepToWallClock() {
        long looper = SystemClock.uptimeMillis();
        long wall = System.nanoTime() / 1_000_000;
        if (looperStart < 0) {
            looperStart = looper;
            wallStart = wall;
        }
        long ahead = (looper - looperStart) - (wall - wallStart);
        if (ahead > 0) {
            try {
                Thread.sleep(ahead);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void advertise(BleDevice device, BluetoothDevice remote) {
        shadowOf(remote).setName(device.advertisedName());
        ScanResult result = new ScanResult(remote, device.scanRecord(), device.rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner());
        List<ShadowBluetoothLeScanner.ScanParams> scans;
        try {
            scans = new ArrayList<>(scanner.getActiveScans());
        } catch (ConcurrentModificationException e) {
            return; // the app is starting or stopping a scan right now: the next advertisement gets through
        }
        for (ShadowBluetoothLeScanner.ScanParams scan : scans) {
            ScanCallback callback = scan.scanCallback();
            if (callback != null && matches(scan.scanFilters(), result)) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /**
     * A device that seeks a phone's GATT server connects to the app's where the app opened one
     * (PeripheralManager), unless the app lets it go at once; it reads and writes the server's
     * characteristics as GATT requests to the app's server callback. The link goes when either side
     * drops it.
     */
    private static void reachPhoneServer(BleDevice device, BluetoothDevice remote) {
        BluetoothGattServer server = App.instance == null ? null
                : App.instance.doorKeyComponents.communicationFace.getTransportLayer().getPeripheralManager().gattServer;
        if (device.phoneServer() != null) {
            if (server == null || shadowOf(server).isConnectionCancelled(remote)) {
                device.linkPhoneServer(null);
            }
            return;
        }
        if (server == null || !device.seeksPhoneServer()) {
            return;
        }
        ShadowBluetoothGattServer shadow = shadowOf(server);
        shadow.notifyConnection(remote);
        if (shadow.isConnectionCancelled(remote)) {
            return;
        }
        AtomicInteger requests = new AtomicInteger();
        device.linkPhoneServer(new BleDevice.PhoneServer() {
            @Override
            public byte[] read(UUID characteristic) {
                if (shadow.isConnectionCancelled(remote)) {
                    return null;
                }
                shadow.clearResponses();
                shadow.getGattServerCallback().onCharacteristicReadRequest(remote, requests.incrementAndGet(), 0, characteristic(server, characteristic));
                List<byte[]> responses = shadow.getResponses();
                return responses.isEmpty() ? null : responses.get(responses.size() - 1);
            }

            @Override
            public void write(UUID characteristic, byte[] value) {
                shadow.notifyOnCharacteristicWriteRequest(remote, requests.incrementAndGet(), characteristic(server, characteristic), false, true, 0, value);
            }

            @Override
            public void disconnect() {
                device.linkPhoneServer(null);
                shadow.notifyDisconnection(remote);
            }
        });
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattServer server, UUID uuid) {
        for (BluetoothGattService service : server.getServices()) {
            if (service.getCharacteristic(uuid) != null) {
                return service.getCharacteristic(uuid);
            }
        }
        return null;
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }
}
