/*
 * Stores access log entries in the encrypted database, each under "ACCESS_LOGS" followed by its
 * eventId, so saving an entry with a known eventId replaces the earlier one.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.private_.model.access_logs.AccessLogModel;

import java.util.ArrayList;
import java.util.List;

public class AccessLogsRepository {
    private static final String ACCESS_LOGS = "ACCESS_LOGS";

    /**
     * Deletes by rebuilding each key from the listed entries; if reading them fails, the list is
     * empty and nothing is removed.
     */
    public static void removeAll() {
        for (AccessLogModel accessLogsModel : get()) {
            Database.getEncrypted().remove(ACCESS_LOGS + accessLogsModel.eventId);
        }
    }

    /**
     * Failures from the store reach the caller, unlike save.
     */
    public static void remove(AccessLogModel accessLogsModel) {
        Database.getEncrypted().remove(ACCESS_LOGS + accessLogsModel.eventId);
    }

    public static List<AccessLogModel> get() {
        try {
            return Database.getEncrypted().getAll(AccessLogModel.class);
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    public static void save(AccessLogModel accessLogsModel) {
        try {
            Database.getEncrypted().save(ACCESS_LOGS + accessLogsModel.eventId, accessLogsModel);
        } catch (Exception ignored) {
        }
    }
}
