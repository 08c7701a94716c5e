/*
 * Builds the DeleteKey command and holds the given key id string in KeyId.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class RemoveKeyCommand extends CommandDto {

    public RemoveKeyCommand(String keyId) {
        this.action = "DeleteKey";

        this.KeyId = keyId;
    }

    public String KeyId;

}
