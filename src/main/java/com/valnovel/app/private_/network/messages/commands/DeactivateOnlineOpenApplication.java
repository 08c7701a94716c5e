/*
 * Builds a "DeactivateOnlineOpenApplication" command that names a composite id and an id.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class DeactivateOnlineOpenApplication extends CommandDto {
    /**
     * The fields are capitalized CompositeId and Id, while DeactivateSecurityApplication uses a
     * lowercase id; under field-name serialization that casing carries into the keys sent.
     */
    private String CompositeId;
    private String Id;

    public DeactivateOnlineOpenApplication(String compositeId, String id) {
        super();
        this.CompositeId = compositeId;
        this.Id = id;
        this.action = "DeactivateOnlineOpenApplication";
    }

    public final String getCompositeId() {
        return this.CompositeId;
    }

    public final String getId() {
        return this.Id;
    }

    public final void setCompositeId(String compositeId) {
        this.CompositeId = compositeId;
    }

    public final void setId(String id) {
        this.Id = id;
    }
}
