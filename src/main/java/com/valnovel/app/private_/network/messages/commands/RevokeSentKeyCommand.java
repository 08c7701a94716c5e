/*
 * Builds a command that revokes an outgoing key request and chooses the action name by whether the
 * key is encrypted.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class RevokeSentKeyCommand extends CommandDto {

    public RevokeSentKeyCommand(UUID requestId, Boolean isEncrypted) {
        this.action = "RevokeOutgoingKeyRequest";
        // Unboxing a null isEncrypted throws NullPointerException; true selects the encrypted
        // action name.
        this.action = isEncrypted ? "RevokeOutgoingEncryptedKeyRequest" : "RevokeOutgoingKeyRequest";

        this.requestId = requestId.toString();
    }

    public String requestId;

}
