package com.valnovel.app.internal;

/**
 * Posted on the EventBus to ask the lock monitoring service to restart.
 */
public final class RestartRequestEvent {
}
