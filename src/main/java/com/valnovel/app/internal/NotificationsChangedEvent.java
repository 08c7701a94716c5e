package com.valnovel.app.internal;

/**
 * Posted when the app's notification list changes.
 */
public final class NotificationsChangedEvent {
}
