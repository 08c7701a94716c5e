/*
 * Keeps one title string per access id in the encrypted database, keyed by "Key title" joined
 * directly to the UUID text.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;

import java.util.UUID;

public class CompositeKeyTitleRepository {
    private static final String KEY = "Key title";

    /**
     * Null when the title is absent or when the read fails.
     */
    public static String get(UUID accessId) {
        try {
            return Database.getEncrypted().get(String.format("%s%s", KEY, accessId), String.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Failures reach the caller.
     */
    public static void save(String value, UUID accessId) {
        Database.getEncrypted().save(String.format("%s%s", KEY, accessId), value);
    }
}
