/*
 * Interaction source that throws away every interaction. Its flow is empty, so collectors never
 * see presses, drags or focus changes from it.
 */
package com.valnovel.ui.util;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NoRippleInteractionSource implements MutableInteractionSource {
    public static final int $stable = 0;

    @Override
    public Flow<Interaction> getInteractions() {
        return interactions;
    }

    private final Flow<Interaction> interactions;

    @Override
    public boolean tryEmit(Interaction interaction) {
        // Reports success without storing or forwarding the interaction.
        return true;
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        // Returns at once without suspending, so emit never delivers anything.
        return Unit.INSTANCE;

    }

    public NoRippleInteractionSource() {
        interactions = FlowKt.emptyFlow();
    }


}
