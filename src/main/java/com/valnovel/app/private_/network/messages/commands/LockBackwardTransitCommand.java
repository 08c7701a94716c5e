/*
 * Builds the LockBackwardTransit command around a list of backward envelopes. The list reference
 * is stored as given, so later changes to that list show in the command.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardEnvelope;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.List;

public class LockBackwardTransitCommand extends CommandDto {

    public LockBackwardTransitCommand(List<BackwardEnvelope> envelops) {
        this.action = "LockBackwardTransit";

        this.envelops = envelops;
    }

    public List<BackwardEnvelope> envelops;
}
