/*
 * Builds a "KeyRequestApprove" command; the UUID is sent as the hyphenated text from toString, and
 * a null UUID fails there.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class KeyRequestApproveCommand extends CommandDto {
    public String requestId;

    public KeyRequestApproveCommand(UUID requestId) {
        this.action = "KeyRequestApprove";
        this.requestId = requestId.toString();
    }
}
