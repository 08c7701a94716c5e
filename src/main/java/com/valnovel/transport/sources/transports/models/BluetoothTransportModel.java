package com.valnovel.transport.sources.transports.models;

import java.util.Date;

/**
 * A lock reached over Bluetooth: its advertised name and address, the link type, the PACS code
 * and creation time of its key, and the window in which the key may open it.
 */
public class BluetoothTransportModel extends TransportModel {

    public String name;
    public String macAddress;
    public DeviceTransportType type;
    public byte[] pacsCode;
    public long created;
    public Date validFrom;
    public Date validTill;
    public boolean rruleValid;
}
