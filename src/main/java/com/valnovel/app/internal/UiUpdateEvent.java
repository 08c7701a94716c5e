package com.valnovel.app.internal;

/**
 * Posted (sticky) when the notification must be redrawn without an active screen.
 */
public final class UiUpdateEvent {
}
