package com.valnovel.transport.sources.transports.models;

/**
 * A lock reached by phone call; phoneNumber is null when the lock has no GSM number.
 */
public class GsmTransportModel extends TransportModel {

    public String phoneNumber;
}
