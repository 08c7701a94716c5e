/*
 * Keeps one image id per key UUID in the encrypted database under "Image meta" followed by the
 * UUID text.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;

import java.util.UUID;

public final class ImageRepository {
    private static final String KEY = "Image meta";

    /**
     * All methods are static; this is the only object the private constructor permits.
     */
    public static final ImageRepository INSTANCE = new ImageRepository();

    private ImageRepository(){

    }

    /**
     * An empty string stands for both a missing entry and a failed read.
     */
    public static String get(UUID keyId) {
        try {
            String str = Database.getEncrypted().get(String.format("%s%s", KEY, keyId), String.class);
            return str == null ? "" : str;
        } catch (Exception e) {
            return "";
        }
    }

    public static void save(String imageId, UUID keyId) {
        try {
            Database.getEncrypted().save(String.format("%s%s", KEY, keyId), imageId);
        } catch (Exception e) {
        }

    }
}
