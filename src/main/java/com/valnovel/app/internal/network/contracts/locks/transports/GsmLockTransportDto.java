package com.valnovel.app.internal.network.contracts.locks.transports;

/**
 * A lock reached by a phone call to its GSM number.
 */
public class GsmLockTransportDto extends LockTransportDto {
    public String phoneNumber;
}
