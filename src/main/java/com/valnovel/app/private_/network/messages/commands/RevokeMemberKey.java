/*
 * Builds the RevokeMemberKey command from a key id and a receiver id, with the receiver id stored
 * in recieverId.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class RevokeMemberKey extends CommandDto {

    public RevokeMemberKey(String keyId, String receiverId) {
        this.action = "RevokeMemberKey";

        this.keyId = keyId;
        this.recieverId = receiverId;
    }

    public String keyId;
    public String recieverId;

}
