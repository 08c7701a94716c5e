/*
 * Mutable pair of a device UUID and a key byte array, stored exactly as passed in.
 */
package com.valnovel.app.internal;

import java.util.UUID;

public final class DeviceKeyData {
    public UUID deviceId;
    public byte[] keyBytes;

    public DeviceKeyData(UUID deviceId, byte[] keyBytes) {
        this.deviceId = deviceId;
        this.keyBytes = keyBytes;
    }
}
