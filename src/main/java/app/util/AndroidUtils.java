package app.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** The Android API level of the device. */
    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** True when the Bluetooth adapter can advertise over BLE. */
    public static boolean isBleAdvertisingSupported(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isMultipleAdvertisementSupported();
    }
}
