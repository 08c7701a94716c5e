package com.valnovel.app.internal.network.contracts.locks.transports;

/**
 * A lock reached over classic Bluetooth.
 */
public class BluetoothLockTransportDto extends LockTransportDto {
    public String deviceName;
    public String macAddress;
}
