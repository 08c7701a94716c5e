/*
 * Holds a single final UUID that is set once in the constructor.
 */
package com.valnovel.app.internal;

import java.util.UUID;

public final class UuidHolderL {
    public final UUID uuid;

    public UuidHolderL(UUID uuid) {
        this.uuid = uuid;
    }
}
