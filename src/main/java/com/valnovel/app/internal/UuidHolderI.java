/*
 * Holds a single final UUID that is set once in the constructor.
 */
package com.valnovel.app.internal;

import java.util.UUID;

public final class UuidHolderI {
    public final UUID uuid;

    public UuidHolderI(UUID uuid) {
        this.uuid = uuid;
    }
}
