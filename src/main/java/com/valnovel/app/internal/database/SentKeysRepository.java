/*
 * Holds one SentKeysDto in the encrypted database under the fixed key "SentKeys" and wraps it in a
 * SentKeysModel when read. get returns null when nothing is stored or reading fails; save drops
 * failures and otherwise replaces any earlier entry.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.private_.model.duplicates.SentKeysModel;
import com.valnovel.app.private_.network.contracts.zalreria.SentKeysDto;

public class SentKeysRepository {
    private final static String ZALRERIA_KEY = "SentKeys";

    public static SentKeysModel get() {
        try {
            SentKeysDto dto = Database.getEncrypted().get(ZALRERIA_KEY, SentKeysDto.class);
            return dto == null ? null : new SentKeysModel(dto);
        } catch (Exception exception) {
            return null;
        }
    }

    public static void save(SentKeysDto sent) {
        try {
            Database.getEncrypted().save(ZALRERIA_KEY, sent);
        } catch (Exception ignored) {
        }
    }
}
