// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) BLE link: the vendor's GATT code is
// not part of this project, so this link never reaches a lock. init reports whether the phone has a
// Bluetooth adapter; connect always fails, so the SDK reports a failed connection.
package rayo.logicsdk.ble;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import rayo.logicsdk.bean.LockCodeClass;

public class BluetoothLeControl {

    private BleControlCallback callback;
    private LockCodeClass lockCodeClass;

    public boolean init(BluetoothManager manager, BleControlCallback callback) {
        this.callback = callback;
        return manager != null && manager.getAdapter() != null;
    }

    public boolean connect(BluetoothManager manager, Context context, String mac) {
        return false;
    }

    public boolean isConnect(BluetoothManager manager, String mac) {
        return false;
    }

    /** Address of the connected lock; none, as this link never connects. */
    public String ConnectedDevice(BluetoothManager manager) {
        return null;
    }

    public void setmLockCodeClass(LockCodeClass lockCodeClass) {
        this.lockCodeClass = lockCodeClass;
    }

    public void disconnect() {
    }

    public void destroy() {
        callback = null;
    }
}
