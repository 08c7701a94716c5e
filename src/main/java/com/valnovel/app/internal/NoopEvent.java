package com.valnovel.app.internal;

/**
 * A sticky EventBus event that asks nothing of the lock monitoring service.
 */
public final class NoopEvent {
}
