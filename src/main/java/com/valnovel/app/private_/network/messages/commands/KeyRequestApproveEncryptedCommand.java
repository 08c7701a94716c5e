/*
 * Builds an "ApproveEncryptedKey" command, an action name unlike the class name, carrying the UUID
 * as text in KeyId.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class KeyRequestApproveEncryptedCommand extends CommandDto {
    public String KeyId;

    public KeyRequestApproveEncryptedCommand(UUID keyId) {
        this.action = "ApproveEncryptedKey";
        this.KeyId = keyId.toString();
    }
}
