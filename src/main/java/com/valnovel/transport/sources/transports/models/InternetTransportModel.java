package com.valnovel.transport.sources.transports.models;

/**
 * A lock reached over the internet at url; url is null when the lock has none.
 */
public class InternetTransportModel extends TransportModel {

    public String url;
}
