package com.valnovel.ble.central.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The GATT events a connection listens to; CentralBleManager calls the ones that are set.
 */
public final class CentralGattListener {
    /** The link dropped. */
    public Function0<Unit> onDisconnect;
    /** The services were discovered. */
    public Function1<BluetoothGatt, Unit> onServicesDiscovered;
    /** Notifications were enabled on the characteristic, so the link is ready. */
    public Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> onConnected;
    /** The characteristic notified a new value. */
    public Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> onCharacteristicChanged;

    public CentralGattListener() {
    }
}
