package com.valnovel.app.internal;

/**
 * Posted (sticky) when the app's screens come to the foreground.
 */
public final class UiOnEvent {
}
