package com.valnovel.app.internal;

/**
 * Posted when a lock answers with an empty message.
 */
public final class EmptyMessageEvent {
}
