/*
 * Records Timestamp2 values in the unencrypted database, one entry per createdAtMillis, so two
 * values with the same millisecond share a key and the later save replaces the earlier.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;

import app.clock.Timestamp2;

import java.util.ArrayList;

public class NotificationJournalRepository {
    private static final String KEY = "ForegroundNotification";

    public static void save(Timestamp2 timestamp2) {
        try {
            Database.getNotEncrypted().save(String.format("%s%s", KEY, timestamp2.createdAtMillis), timestamp2);
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike save, store failures here reach the caller.
     */
    public static ArrayList<Timestamp2> getAll() {
        ArrayList<Timestamp2> exists = (ArrayList<Timestamp2>) Database.getNotEncrypted().getAll(Timestamp2.class);

        if (exists.size() > 0) {
            return exists;
        } else {
            return new ArrayList<>();
        }
    }
}
