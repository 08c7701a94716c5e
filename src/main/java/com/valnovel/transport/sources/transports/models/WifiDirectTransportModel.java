package com.valnovel.transport.sources.transports.models;

/**
 * A lock reached over Wi-Fi Direct.
 */
public class WifiDirectTransportModel extends TransportModel {
}
