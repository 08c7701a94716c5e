package com.valnovel.app.internal;

/**
 * Posted when the user taps an action of the app's notification.
 */
public final class NotificationActionEvent {
}
