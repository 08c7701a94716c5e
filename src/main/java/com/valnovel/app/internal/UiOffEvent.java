package com.valnovel.app.internal;

/**
 * Posted (sticky) when the app's screens leave the foreground.
 */
public final class UiOffEvent {
}
