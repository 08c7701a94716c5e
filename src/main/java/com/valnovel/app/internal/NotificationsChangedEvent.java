package com.valnovel.app.internal;

/**
 * Posted when the app's notification list (the incoming key requests) changes: the profile, which
 * holds that list, is fetched again.
 */
public final class NotificationsChangedEvent extends UpdateProfileEvent {
}
