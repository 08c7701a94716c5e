/*
 * Builds the DeleteEncryptedKey command and stores the given key id string in KeyId without
 * validation.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class RemoveEncryptedKeyCommand extends CommandDto {

    public RemoveEncryptedKeyCommand(String keyId) {
        this.action = "DeleteEncryptedKey";

        this.KeyId = keyId;
    }

    public String KeyId;

}
