package com.valnovel.transport.sources.transports.models;

/**
 * Base of the ways a lock can be reached (Bluetooth, Rayonics cylinder, GSM, internet, Wi-Fi).
 */
public class TransportModel {
}
