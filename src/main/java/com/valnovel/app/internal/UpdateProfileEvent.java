package com.valnovel.app.internal;

/**
 * Posted to have the user profile fetched again; a NotificationsChangedEvent is one.
 */
public class UpdateProfileEvent {
}
