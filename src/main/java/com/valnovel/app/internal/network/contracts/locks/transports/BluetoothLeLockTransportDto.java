package com.valnovel.app.internal.network.contracts.locks.transports;

/**
 * A lock reached over Bluetooth LE: its advertised name and MAC address.
 */
public class BluetoothLeLockTransportDto extends LockTransportDto {
    public String deviceName;
    public String macAddress;
}
