/*
 * Holds a single UUID that is set in the constructor and can be reassigned later.
 */
package com.valnovel.app.internal;

import java.util.UUID;

public final class UuidHolderO {
    public UUID uuid;

    public UuidHolderO(UUID uuid) {
        this.uuid = uuid;
    }
}
