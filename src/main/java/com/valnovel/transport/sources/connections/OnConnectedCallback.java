/*
 * Marks the central connection Connected when CentralBleManager reports the link is up; both
 * arguments, the device and a characteristic, are null-checked and otherwise ignored.
 */
package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnConnectedCallback extends Lambda implements Function2 {
    public final CentralConnection connection;

    public OnConnectedCallback(CentralConnection centralConnection) {
        super(2);
        this.connection = centralConnection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj2;
        Intrinsics.checkNotNullParameter(bluetoothDevice, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(characteristic, "<anonymous parameter 1>");
        // After this, connection.state reads Connected, which is the value DisconnectTimeoutAction
        // checks.
        this.connection.setState(BaseConnection.ConnectionState.Connected);
        return Unit.INSTANCE;
    }
}
