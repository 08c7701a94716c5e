/*
 * Handles each characteristic change on the central link. The new value goes through the
 * connection's FrameDecoder, and any packets it returns are published to the connection's input
 * subject.
 */
package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Collection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OnCharacteristicChangedCallback extends Lambda implements Function2 {
    public final CentralConnection connection;

    public OnCharacteristicChangedCallback(CentralConnection centralConnection) {
        super(2);
        this.connection = centralConnection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj2;
        // The device argument is not used, because the connection already identifies its device.
        Intrinsics.checkNotNullParameter(bluetoothDevice, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        CentralConnection.logger.info("[" + this.connection.transportId + "] - onCharacteristicChanged");
        CentralConnection centralConnection = this.connection;
        byte[] value = characteristic.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Collection packets = centralConnection.messageBuffer.decode(value);
        Intrinsics.checkNotNullExpressionValue(packets, "read(...)");
        // An empty result is not published, so this path only ever emits non-empty lists, and the
        // BehaviorSubject's replayed value comes from the last non-empty one.
        if (!packets.isEmpty()) {
            ((rx.subjects.BehaviorSubject) centralConnection.inputSubject).onNext(packets);
        }
        return Unit.INSTANCE;
    }
}
