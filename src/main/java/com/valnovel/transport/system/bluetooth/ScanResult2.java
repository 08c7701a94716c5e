/*
 * Holds one scan hit: the device, its resolved transport type, name, address and raw scan record,
 * plus the time it was created.
 */
package com.valnovel.transport.system.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.valnovel.transport.sources.transports.models.DeviceTransportType;

public final class ScanResult2 {
    public final BluetoothDevice device;

    public final DeviceTransportType transportType;
    public final String name;
    public final String address;
    public final long timestamp;
    public final byte[] scanRecord;

    public ScanResult2(BluetoothDevice device,
            DeviceTransportType transportType,
            int rssi, String name, String address, byte[] scanRecord) {
        this.device = device;

        this.transportType = transportType;
        this.name = name;
        this.address = address;
        // Wall-clock milliseconds taken when this object is constructed.
        this.timestamp = System.currentTimeMillis();
        // The array is kept by reference, so later changes made by the caller show up here.
        this.scanRecord = scanRecord;
    }
}
