package com.valnovel.app.internal;

/**
 * Posted when a connection fails with an internal error.
 */
public final class InternalErrorEvent {
}
