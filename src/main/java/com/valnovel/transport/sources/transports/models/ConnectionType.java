package com.valnovel.transport.sources.transports.models;

/**
 * How a connection record reaches its lock: over a Bluetooth link, or through an open session.
 */
public enum ConnectionType {
    Bluetooth,
    SessionConnection
}
