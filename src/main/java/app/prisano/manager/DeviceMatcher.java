package app.prisano.manager;

import java.util.UUID;

import nb.k_2;
import nb.l_2;

import y9.DeviceEntry;

public final class DeviceMatcher extends l_2 implements mb.l_2 {
    public final PrisaNoKeyManager owner;

    public DeviceMatcher(PrisaNoKeyManager prisaNoKeyManager) {
        super(1);
        this.owner = prisaNoKeyManager;
    }

    /**
     * True only for a non-null entry whose id passes k_2.a against the current door's id; with no
     * current door, null is the compared value.
     */
    @Override
    public final Object invoke(Object o) {
        DeviceEntry deviceEntry = (DeviceEntry) o;
        boolean matches = false;
        if (deviceEntry != null) {
            UUID id = deviceEntry.getId();
            DeviceEntry currentDoor = this.owner.currentDoor;
            if (k_2.a(id, currentDoor != null ? currentDoor.getId() : null)) {
                matches = true;
            }
        }
        return matches;
    }
}
