/*
 * Builds the KeyRequestReject command and stores the request id as its text form; a null id throws
 * when toString is called.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class KeyRequestRejectCommand extends CommandDto {

    public KeyRequestRejectCommand(UUID requestId) {
        this.action = "KeyRequestReject";

        this.requestId = requestId.toString();
    }

    public String requestId;

}
