package com.valnovel.app.internal.network.contracts.locks.transports;

/**
 * A lock reached over Wi-Fi Direct: its host, password and MAC address.
 */
public class WifiDirectLockTransportDto extends LockTransportDto {
    public String host;
    public String password;
    public String macAddress;
}
