package com.valnovel.transport.sources.transports.models;

/**
 * How a connection record reaches its lock: over a Bluetooth link, or through an open session.
 */
public enum ConnectionType {
    Bluetooth(0),
    SessionConnection(1);

    /** The type number AddGoogleStatCommand reports for a connection. */
    public final int number;

    ConnectionType(int number) {
        this.number = number;
    }
}
