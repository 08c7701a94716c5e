package com.valnovel.app.internal;

import java.util.UUID;

/**
 * Posted to open the Rayonics lock with this id.
 */
public final class OpenRayonicsLockEvent {

    public final UUID id;

    public OpenRayonicsLockEvent(UUID id) {
        this.id = id;
    }
}
