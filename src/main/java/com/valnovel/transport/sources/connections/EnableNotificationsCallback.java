/*
 * Callback that CentralConnection installs for services discovered. It queues an
 * EnableNotifications operation on the connection's service and characteristic. It does so only
 * while CentralBleManager still holds a GATT entry for the device and the Bluetooth permissions
 * for the device's API level are granted.
 */
package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.valnovel.ble.central.CentralBleManager;
import com.valnovel.ble.central.callback.CentralGattEvent;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EnableNotificationsCallback extends Lambda implements Function1 {
    /**
     * Supplies the context for the permission check and the device whose notifications are
     * enabled.
     */
    public final CentralConnection connection;

    public EnableNotificationsCallback(CentralConnection centralConnection) {
        super(1);
        this.connection = centralConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The BluetoothGatt argument is used only for the null check; the device comes from the
        // connection.
        Intrinsics.checkNotNullParameter((BluetoothGatt) obj, "it");
        CentralBleManager centralBleManager = CentralBleManager.instance;
        CentralConnection centralConnection = this.connection;
        Context context = centralConnection.context;
        BluetoothDevice device = centralConnection.device;
        UUID serviceUuid = CentralConnection.SERVICE_UUID;
        Intrinsics.checkNotNullExpressionValue(serviceUuid, "access$getSERVICE_UUID$cp(...)");
        UUID characteristicUuid = CentralConnection.CHARACTERISTIC_UUID;
        Intrinsics.checkNotNullExpressionValue(characteristicUuid, "access$getCHARACTERISTIC_UUID$cp(...)");
        centralBleManager.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(device, "device");
        if (CentralBleManager.gattConnections.containsKey(device)) {
            // Legacy Bluetooth permissions below API 31, BLUETOOTH_CONNECT from then on
            boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                    ? androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED
                    : androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
            // On API 30, for example, both BLUETOOTH and BLUETOOTH_ADMIN must be granted. If the
            // check fails, nothing is queued or logged, so this call enables no notifications.
            if (granted) {
                centralBleManager.enqueue(new CentralGattEvent.EnableNotifications(device, serviceUuid, characteristicUuid));
            }
        } else {
            // Only logged; no operation is queued.
            Log.e("CentralBleManager", "Not connected to " + device.getAddress() + ", cannot perform characteristic write");
        }
        return Unit.INSTANCE;
    }
}
