package com.valnovel.app.internal;

/**
 * Posted when the key server cannot be reached.
 */
public final class ServerNotAvailableEvent {
}
