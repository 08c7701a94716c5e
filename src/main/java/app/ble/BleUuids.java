/*
 * Holds a service UUID and a descriptor UUID, each parsed once when the class loads.
 */
package app.ble;

import java.util.UUID;

public final class BleUuids {
    public static final UUID serviceUuid = UUID.fromString((String)"e7add780-b042-4876-aae1-112855353cc1");
    public static final UUID descriptorUuid = UUID.fromString((String)"00002902-0000-1000-8000-00805f9b34fb");
}
