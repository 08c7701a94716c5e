package com.valnovel.app.internal;

import java.util.UUID;

/**
 * The auto-open settings of one lock device, handed to the communications kit: how long the door
 * stays open, the distance that counts as near, whether the key opens by itself and may do so now,
 * and whether the door stays open while the phone stays near.
 */
public final class DeviceStateEvent {

    public final UUID id;
    public final int keepDoorOpened;
    public final int activeDistance;
    public final boolean autoOpen;
    public final boolean autoOpenAllowed;
    public final boolean keepOpenedWhileStayingNear;

    public DeviceStateEvent(UUID id, int keepDoorOpened, int activeDistance, boolean autoOpen,
                            boolean autoOpenAllowed, boolean keepOpenedWhileStayingNear) {
        this.id = id;
        this.keepDoorOpened = keepDoorOpened;
        this.activeDistance = activeDistance;
        this.autoOpen = autoOpen;
        this.autoOpenAllowed = autoOpenAllowed;
        this.keepOpenedWhileStayingNear = keepOpenedWhileStayingNear;
    }
}
