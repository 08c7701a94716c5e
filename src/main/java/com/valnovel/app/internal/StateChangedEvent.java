package com.valnovel.app.internal;

import app.lock2.LockState;

/**
 * Posted by the lock monitoring service each time its life-cycle state changes.
 */
public final class StateChangedEvent {

    public final LockState state;

    public StateChangedEvent(LockState state) {
        this.state = state;
    }
}
