/*
 * Builds a "DeactivateDuplicate" command for one composite id; the id is fixed at construction
 * because the field is final and has no setter.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class DeactivateDuplicate extends CommandDto {
    private final String compositeId;

    public DeactivateDuplicate(String compositeId) {
        super();
        this.compositeId = compositeId;
        this.action = "DeactivateDuplicate";
    }

    public final String getCompositeId() {
        return this.compositeId;
    }
}
