// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) BLE link, written for this build: the
// vendor's GATT code is not part of this project. It links to a cylinder over the phone's Android
// GATT client (service 0000ff12: the phone writes on ff01, the cylinder notifies on ff02), reports
// the services and the notification switch to the SDK, and carries the frames the SDK's native
// library exchanges with the cylinder (exchange); a 20-byte notification that begins with REPORT is
// a report the cylinder sends of itself (a card held to it) and goes to the SDK's onReport.
package rayo.logicsdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rayo.logicsdk.bean.LockCodeClass;

public class BluetoothLeControl {

    /** First byte of a report the cylinder sends of itself. */
    public static final byte REPORT = (byte) 0xA5;

    private static final long LINK_TIMEOUT_MS = 5000;
    private static final long ANSWER_TIMEOUT_MS = 5000;

    private BleControlCallback callback;
    private LockCodeClass lockCodeClass = new LockCodeClass();
    private volatile BluetoothGatt gatt;
    private volatile String mac;
    private volatile boolean connected;
    private volatile BluetoothGattCharacteristic writer;
    private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

    public boolean init(BluetoothManager manager, BleControlCallback callback) {
        this.callback = callback;
        return manager != null && manager.getAdapter() != null;
    }

    /**
     * Opens the GATT link to the cylinder at mac and returns once its services are shown and its
     * notifications are on (the SDK's callback has heard both), or false when that fails.
     */
    public boolean connect(BluetoothManager manager, Context context, String mac) {
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled() || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        this.mac = mac;
        CountDownLatch ready = new CountDownLatch(1);
        gatt = adapter.getRemoteDevice(mac).connectGatt(context, false, new Link(ready));
        try {
            return gatt != null && ready.await(LINK_TIMEOUT_MS, TimeUnit.MILLISECONDS) && writer != null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public boolean isConnect(BluetoothManager manager, String mac) {
        return connected && mac != null && mac.equals(this.mac);
    }

    /** Address of the connected cylinder, or null. */
    public String ConnectedDevice(BluetoothManager manager) {
        return connected ? mac : null;
    }

    public void setmLockCodeClass(LockCodeClass lockCodeClass) {
        this.lockCodeClass = lockCodeClass;
    }

    /** The register and IV codes the SDK set for this link (the native library signs in with them). */
    public LockCodeClass getmLockCodeClass() {
        return lockCodeClass;
    }

    /**
     * Writes a frame to the cylinder and waits for its answer; null when the link is down or no
     * answer comes.
     */
    public synchronized byte[] exchange(byte[] frame) {
        BluetoothGatt link = gatt;
        BluetoothGattCharacteristic characteristic = writer;
        if (link == null || characteristic == null || !connected) {
            return null;
        }
        answers.clear();
        if (link.writeCharacteristic(characteristic, frame, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) != BluetoothGatt.GATT_SUCCESS) {
            return null;
        }
        try {
            return answers.poll(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public void disconnect() {
        BluetoothGatt link = gatt;
        if (link != null) {
            link.disconnect();
            link.close();
        }
        gatt = null;
        connected = false;
    }

    public void destroy() {
        callback = null;
    }

    private final class Link extends BluetoothGattCallback {
        private final CountDownLatch ready;

        Link(CountDownLatch ready) {
            this.ready = ready;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
                BleControlCallback listener = callback;
                if (listener != null) {
                    listener.onDisconnect(mac);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(UUID.fromString(BluetoothGattAttributes.getTST_VCOMService()));
            BleControlCallback listener = callback;
            if (status != BluetoothGatt.GATT_SUCCESS || service == null || listener == null) {
                return;
            }
            BluetoothGattCharacteristic reader = service.getCharacteristic(UUID.fromString(BluetoothGattAttributes.getRstVcom()));
            writer = service.getCharacteristic(UUID.fromString(BluetoothGattAttributes.getTstVcom()));
            listener.onDisplayGattServices(mac, writer != null && reader != null);
            if (reader == null) {
                return;
            }
            g.setCharacteristicNotification(reader, true);
            BluetoothGattDescriptor config = reader.getDescriptor(UUID.fromString(BluetoothGattAttributes.getClientCharacteristicConfig()));
            if (config != null) {
                g.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleControlCallback listener = callback;
            if (listener != null) {
                listener.onDescriptorWrite(mac, status == BluetoothGatt.GATT_SUCCESS);
            }
            ready.countDown();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            if (value.length == 20 && value[0] == REPORT) {
                BleControlCallback listener = callback;
                if (listener != null) {
                    listener.onReport(mac, value);
                }
            } else {
                answers.offer(value);
            }
        }
    }
}
