package com.valnovel.app.internal;

/**
 * Posted by the lock monitoring service when it restarts.
 */
public final class AppRestartEvent {
}
