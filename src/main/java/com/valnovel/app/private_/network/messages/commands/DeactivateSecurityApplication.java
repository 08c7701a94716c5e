/*
 * Builds a "DeactivateSecurityApplication" command that names a composite id and an id, both
 * changeable through setters.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class DeactivateSecurityApplication extends CommandDto {
    private String CompositeId;
    /**
     * Lowercase id here, unlike Id in DeactivateOnlineOpenApplication; renaming either one changes
     * any key derived from the field name.
     */
    private String id;

    public DeactivateSecurityApplication(String compositeId, String id) {
        super();
        this.id = id;
        this.CompositeId = compositeId;
        this.action = "DeactivateSecurityApplication";
    }

    public final String getCompositeId() {
        return this.CompositeId;
    }

    public final String getId() {
        return this.id;
    }

    public final void setCompositeId(String compositeId) {
        this.CompositeId = compositeId;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
