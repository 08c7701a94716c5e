/*
 * Stores ConnectionHolder records in the unencrypted database, keyed by "Statistics" followed by
 * the connection's sessionId and deviceHandle, so one entry exists per session and device pair.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;

import java.util.ArrayList;

import connection.ConnectionHolder;
import connection.ConnectionParams;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatisticsRepository {
    private static final Logger logger = LoggerFactory.getLogger(StatisticsRepository.class);
    private static final String STATISCS_KEY = "Statistics";

    /**
     * Any failure, or an empty store, yields a new empty list.
     */
    public static ArrayList<ConnectionHolder> getAll() {
        try {
            ArrayList<ConnectionHolder> exists = (ArrayList<ConnectionHolder>) Database.getNotEncrypted().getAll(ConnectionHolder.class);

            if (exists.size() > 0) {
                return exists;
            } else {
                return new ArrayList<>();
            }
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }

    /**
     * Rebuilds each key from the stored records; for sessionId s1 and deviceHandle d7 the key is
     * "Statisticss1d7". The first failure ends the loop, leaving later records stored.
     */
    public static void removeAll() {
        try {
            ArrayList<ConnectionHolder> all = getAll();
            for (ConnectionHolder u : all) {
                ConnectionParams connection = u.params;
                Database.getNotEncrypted().remove(String.format("%s%s%s", STATISCS_KEY, connection.sessionId, connection.deviceHandle));
            }
        } catch (Exception ignored) {
        }
    }

    public static void save(ConnectionHolder connection) {
        // A holder with null params throws here, outside the try, so save reports that case to the
        // caller.
        ConnectionParams c = connection.params;
        String statisticsId = String.format("%s%s%s", STATISCS_KEY, c.sessionId, c.deviceHandle);
        try {
            Database.getNotEncrypted().save(statisticsId, connection);
        } catch (Exception ignored) {
        }
    }
}
