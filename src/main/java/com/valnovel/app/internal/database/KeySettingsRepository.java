/*
 * Saves and loads SmartKeySettingsModel objects in the encrypted database under "Key settings"
 * followed by the key id.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;

import java.util.UUID;

public final class KeySettingsRepository {

    private static final String KEY = "Key settings";

    public static final KeySettingsRepository INSTANCE = new KeySettingsRepository();

    private KeySettingsRepository(){
    }

    /**
     * Returns null when nothing is stored or the read fails.
     */
    public static final SmartKeySettingsModel get(String keyId) {

        try {
            return (SmartKeySettingsModel)Database.getEncrypted().get(String.format("%s%s", "Key settings", keyId), SmartKeySettingsModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A UUID is formatted through its text form, so this reaches the same entry that get and the
     * String save reach with that UUID's string; failures reach the caller.
     */
    public final void save(SmartKeySettingsModel settings, UUID keyId) {
        Database.getEncrypted().save(String.format("%s%s", "Key settings", keyId), settings);
    }

    public static final void save(SmartKeySettingsModel settings, String keyId) {
        Database.getEncrypted().save(String.format("%s%s", "Key settings", keyId), settings);
    }
}
