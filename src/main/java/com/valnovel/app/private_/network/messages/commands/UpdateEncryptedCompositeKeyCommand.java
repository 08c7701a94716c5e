/*
 * Builds the UpdateEncryptedKey command. The keyTitle argument is stored in the field named key,
 * and the UUID is stored as text in keyId.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class UpdateEncryptedCompositeKeyCommand extends CommandDto {
    public UpdateEncryptedCompositeKeyCommand(String keyTitle, UUID keyId) {
        this.action = "UpdateEncryptedKey";

        this.key = keyTitle;
        this.keyId = keyId.toString();
    }
    public String key;
    public String keyId;
}
