package com.valnovel.app.internal;

/**
 * Posted (sticky) when the main activity pauses: the app left the foreground.
 */
public final class AppInactiveEvent {
}
