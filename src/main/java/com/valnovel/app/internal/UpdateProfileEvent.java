package com.valnovel.app.internal;

/**
 * Posted to have the user profile fetched again.
 */
public final class UpdateProfileEvent {
}
