/*
 * Holds a single UpdatesListDto in the unencrypted database under the fixed key "Updates"; each
 * save replaces the previous list, and get returns null when none is stored or reading fails.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.private_.network.contracts.update.UpdatesListDto;

public class LockUpdatesRepository {

    private static final String KEY = "Updates";

    public static UpdatesListDto get() {
        try {
            return Database.getNotEncrypted().get(KEY, UpdatesListDto.class);
        } catch (Exception exception) {
            return null;
        }
    }

    public static void save(UpdatesListDto updatesListDto) {
        try {
            Database.getNotEncrypted().save(KEY, updatesListDto);
        } catch (Exception ignored) {
        }
    }
}
