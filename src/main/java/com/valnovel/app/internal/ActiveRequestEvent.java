package com.valnovel.app.internal;

/**
 * Posted (sticky) to ask the lock monitoring service to become active again.
 */
public final class ActiveRequestEvent {
}
