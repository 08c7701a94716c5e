package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.valnovel.transport.sources.transports.PeripheralManager;

import mb.p_2;

import nb.k_2;
import nb.l_2;

import za.n_2;

public final class DisconnectDeviceLambda extends l_2 implements p_2 {
    public final PeripheralManager peripheralManager;

    public DisconnectDeviceLambda(PeripheralManager peripheralManager) {
        super(2);
        this.peripheralManager = peripheralManager;
    }

    /**
     * The arguments must be a BluetoothDevice and a String, or the casts throw ClassCastException.
     * The reason reaches the manager unchanged.
     */
    @Override
    public final Object invoke(Object deviceArgument, Object reasonArgument) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) deviceArgument;
        String reason = (String) reasonArgument;
        k_2.f(bluetoothDevice, "deviceToDisconnect");
        k_2.f(reason, "reason");
        this.peripheralManager.disconnect(bluetoothDevice, reason);
        return n_2.a;
    }
}
