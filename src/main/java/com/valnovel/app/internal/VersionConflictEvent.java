package com.valnovel.app.internal;

/**
 * Posted on the EventBus when the key server refuses this app version.
 */
public final class VersionConflictEvent {
}
