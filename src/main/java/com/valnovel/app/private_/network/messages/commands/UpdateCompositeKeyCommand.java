/*
 * Builds the UpdateCompositeKey command, storing the new title in Title and the key id as UUID
 * text in KeyId.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class UpdateCompositeKeyCommand extends CommandDto {

    public UpdateCompositeKeyCommand(String keyTitle, UUID keyId) {
        this.action = "UpdateCompositeKey";

        this.Title = keyTitle;
        this.KeyId = keyId.toString();
    }

    public String Title;
    public String KeyId;

}
