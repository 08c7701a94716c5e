/*
 * Minimum input lengths: usernames need at least 1 character and passwords at least 6.
 */
package com.valnovel.ui.util;

public final class ConstsKt {
    public static final int MIN_USERNAME_LENGTH = 1;
    public static final int MIN_PASSWORD_LENGTH = 6;
}
