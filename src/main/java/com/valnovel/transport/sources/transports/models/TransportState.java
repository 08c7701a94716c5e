package com.valnovel.transport.sources.transports.models;

/**
 * Whether a transport (Bluetooth, GPS) is switched on, as the system reports it.
 */
public enum TransportState {
    On,
    Off,
    TurningOff,
    Unknown
}
