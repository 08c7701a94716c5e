/*
 * Builds the RejectEncryptedKey command and stores the key id as UUID text in KeyId; a null id
 * throws at toString.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class KeyRequestRejectEncryptedCommand extends CommandDto {

    public KeyRequestRejectEncryptedCommand(UUID keyId) {
        this.action = "RejectEncryptedKey";

        this.KeyId = keyId.toString();
    }

    public String KeyId;

}
