/*
 * Holds a single final UUID that is set once in the constructor.
 */
package com.valnovel.app.internal;

import java.util.UUID;

public final class UuidHolderN {
    public final UUID uuid;

    public UuidHolderN(UUID uuid) {
        this.uuid = uuid;
    }
}
