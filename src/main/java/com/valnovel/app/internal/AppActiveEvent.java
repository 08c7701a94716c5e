package com.valnovel.app.internal;

/**
 * Posted (sticky) when the main activity resumes: the app is in the foreground.
 */
public final class AppActiveEvent {
}
