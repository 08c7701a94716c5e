/*
 * Picks a device's transport type from its advertised service UUIDs and ignores the device name;
 * the shared INSTANCE serves as a two-argument Kotlin function.
 */
package com.valnovel.transport.system.bluetooth;

import android.os.ParcelUuid;

import com.valnovel.transport.sources.transports.models.DeviceTransportType;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TransportTypeResolver extends Lambda implements Function2{
    public static final TransportTypeResolver INSTANCE = new TransportTypeResolver();

    public TransportTypeResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object deviceName, Object uuids) {
        DeviceTransportType result = DeviceTransportType.Central;

        List uuidList = (List) uuids;
        // The uuids argument must be a non-null list. A list containing this UUID gives Rayonics;
        // an empty list or any other gives Central.
        if (uuidList.contains(ParcelUuid.fromString("0000ff12-0000-1000-8000-00805f9b34fb"))) {
            result = DeviceTransportType.Rayonics;
        }
        return result;
    }
}
