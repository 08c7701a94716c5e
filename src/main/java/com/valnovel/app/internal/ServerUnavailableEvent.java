package com.valnovel.app.internal;

/**
 * Posted on the EventBus when the key server gives no answer.
 */
public final class ServerUnavailableEvent {
}
