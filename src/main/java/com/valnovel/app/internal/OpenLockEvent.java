package com.valnovel.app.internal;

import java.util.UUID;

/**
 * Posted to open the lock with this id.
 */
public final class OpenLockEvent {

    public final UUID id;

    public OpenLockEvent(UUID id) {
        this.id = id;
    }
}
