/*
 * Builds the SetSwitchBotState command for one bot within a composite, with a required target
 * state; all three values are held in final fields.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetSwitchBotStateCommand extends CommandDto {

    private final String botId;
    private final String compositeId;
    private final String state;

    public SetSwitchBotStateCommand(String compositeId, String botId, String state) {
        Intrinsics.checkNotNullParameter(compositeId, "compositeId");
        Intrinsics.checkNotNullParameter(botId, "botId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.compositeId = compositeId;
        this.botId = botId;
        this.state = state;
        this.action = "SetSwitchBotState";
    }

    /**
     * Bit 4 of the mask replaces state with "lock". Mask 4 therefore ignores the state argument,
     * even a null one, while mask 0 passes it on to be null-checked. The marker argument is never
     * read.
     */
    public SetSwitchBotStateCommand(String compositeId, String botId, String state, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(compositeId, botId, (mask & 4) != 0 ? "lock" : state);
    }

    public final String getBotId() {
        return this.botId;
    }

    public final String getCompositeId() {
        return this.compositeId;
    }

    public final String getState() {
        return this.state;
    }
}
