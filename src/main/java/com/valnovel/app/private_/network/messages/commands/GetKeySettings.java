/*
 * Builds a "GetKeySettings" command for one key id, stored as passed and replaceable through its
 * setter.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class GetKeySettings extends CommandDto {
    private String keyId;

    public GetKeySettings(String keyId) {
        super();
        this.keyId = keyId;
        this.action = "GetKeySettings";
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
