/*
 * Keeps one list of tips in the unencrypted database under the key "Tips"; save replaces it and
 * remove deletes it.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;

import java.util.ArrayList;

public class TipsRepository {
    private static final String KEY = "Tips";

    public static ArrayList<Object> getAll() {
        try {
            // The class passed is ArrayList, so the stored elements come back untyped; a missing
            // entry or a failure gives an empty list.
            ArrayList<Object> keys = Database.getNotEncrypted().get(KEY, new ArrayList<>().getClass());
            if (keys == null) {
                keys = new ArrayList<>();
            }

            return keys;
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    public static void save(ArrayList<Object> tips) {
        try {
            Database.getNotEncrypted().save(KEY, tips);
        } catch (Exception ignored) {
        }
    }

    public static void remove() {
        try {
            Database.getNotEncrypted().remove(KEY);
        } catch (Exception ignored) {
        }
    }
}
