package com.valnovel.app.internal.network.contracts.locks.transports;

/**
 * One entry of a lock's "transports" list; the JSON "type" picks the subclass.
 */
public class LockTransportDto {
    public TransportDto.TransportsType type;
}
