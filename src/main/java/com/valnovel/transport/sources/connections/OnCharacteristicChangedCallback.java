package com.valnovel.transport.sources.connections;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Collection;

import mb.Function2;

import nb.Intrinsics;
import nb.Lambda;

import za.Unit;

/**
 * Passes each notified characteristic value through this connection's frame decoder and publishes
 * the decoded packets.
 */
public final class OnCharacteristicChangedCallback extends Lambda implements Function2 {
    public final CentralConnection connection;

    public OnCharacteristicChangedCallback(CentralConnection centralConnection) {
        super(2);
        this.connection = centralConnection;
    }

    @Override // mb.Function2
    public final Object invoke(Object obj, Object obj2) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) obj2;
        Intrinsics.checkNotNullParameter(bluetoothDevice, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        CentralConnection.logger.info("[" + this.connection.transportId + "] - onCharacteristicChanged");
        CentralConnection centralConnection = this.connection;
        byte[] value = characteristic.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The decoder may return several packets from one value, or none.
        Collection packets = centralConnection.messageBuffer.decode(value);
        Intrinsics.checkNotNullExpressionValue(packets, "read(...)");
        // Empty results are not published, so subscribers only ever receive non-empty packet
        // lists.
        if (!packets.isEmpty()) {
            ((td.b_2) centralConnection.inputSubject).b(packets);
        }
        return Unit.INSTANCE;
    }
}
