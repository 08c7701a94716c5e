package com.valnovel.app.internal;

/**
 * Posted (sticky) when the notification must be redrawn without an active screen; isUpdating tells
 * whether an update is in progress.
 */
public final class UiUpdateEvent {
    public final boolean isUpdating;

    public UiUpdateEvent(boolean isUpdating) {
        this.isUpdating = isUpdating;
    }
}
