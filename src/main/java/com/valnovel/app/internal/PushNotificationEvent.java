package com.valnovel.app.internal;

/**
 * Posted when a push notification arrives.
 */
public final class PushNotificationEvent {
}
