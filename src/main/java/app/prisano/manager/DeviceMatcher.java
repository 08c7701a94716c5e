package app.prisano.manager;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.DeviceEntry;

public final class DeviceMatcher extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PrisaNoKeyManager owner;

    public DeviceMatcher(PrisaNoKeyManager prisaNoKeyManager) {
        super(1);
        this.owner = prisaNoKeyManager;
    }

    /**
     * True only for a non-null entry whose id passes Intrinsics.areEqual against the current door's id; with no
     * current door, null is the compared value.
     */
    @Override
    public final Object invoke(Object o) {
        DeviceEntry deviceEntry = (DeviceEntry) o;
        boolean matches = false;
        if (deviceEntry != null) {
            UUID id = deviceEntry.getId();
            DeviceEntry currentDoor = this.owner.currentDoor;
            if (Intrinsics.areEqual(id, currentDoor != null ? currentDoor.getId() : null)) {
                matches = true;
            }
        }
        return matches;
    }
}
