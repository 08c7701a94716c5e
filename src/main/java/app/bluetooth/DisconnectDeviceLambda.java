/*
 * Adapts PeripheralManager.disconnect to a two-argument Kotlin function. It casts its arguments to
 * a BluetoothDevice and a String, rejects nulls, forwards both, and returns Unit.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.valnovel.transport.sources.transports.PeripheralManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DisconnectDeviceLambda extends Lambda implements Function2 {
    public final PeripheralManager peripheralManager;

    public DisconnectDeviceLambda(PeripheralManager peripheralManager) {
        // Arity two matches the two arguments invoke accepts.
        super(2);
        this.peripheralManager = peripheralManager;
    }

    /**
     * A wrong argument type fails at the cast with ClassCastException, and a null fails the check
     * below. In both cases disconnect is never called.
     */
    @Override
    public final Object invoke(Object deviceArgument, Object reasonArgument) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) deviceArgument;
        String reason = (String) reasonArgument;
        Intrinsics.checkNotNullParameter(bluetoothDevice, "deviceToDisconnect");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.peripheralManager.disconnect(bluetoothDevice, reason);
        return Unit.INSTANCE;
    }
}
