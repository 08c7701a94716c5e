package com.valnovel.app.internal;

import java.util.UUID;

/**
 * Posted with the id of the key whose lock now answers, so its settings are read.
 */
public final class KeyIdEvent {

    public final UUID id;

    public KeyIdEvent(UUID id) {
        this.id = id;
    }
}
