/*
 * Builds a "GetDuplicatesAvailability" command for one composite id. Unlike DeactivateDuplicate,
 * the field can be changed through a setter.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class GetDuplicatesAvailability extends CommandDto {
    private String compositeId;

    public GetDuplicatesAvailability(String compositeId) {
        super();
        this.compositeId = compositeId;
        this.action = "GetDuplicatesAvailability";
    }

    public final String getCompositeId() {
        return this.compositeId;
    }

    public final void setCompositeId(String compositeId) {
        this.compositeId = compositeId;
    }
}
