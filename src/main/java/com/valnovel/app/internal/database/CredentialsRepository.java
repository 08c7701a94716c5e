/*
 * Persists the service credentials, an API key id and a token, as one entry in the encrypted
 * database and rebuilds them on request; errors are logged and then reported as null or dropped.
 */
package com.valnovel.app.internal.database;

import android.util.Log;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.network.ServiceCredentials;

public class CredentialsRepository {
    private static final String TAG = "CredentialsRepository";
    private static final String KEY = "CredentialsRepository";

    /**
     * Null means nothing is stored, or a read or rebuild failed; callers cannot tell these cases
     * apart.
     */
    public static ServiceCredentials get() {
        try {
            Entity entity = Database.getEncrypted().get(KEY, Entity.class);

            if (entity == null) {
                return null;
            }

            ServiceCredentials credentials = new ServiceCredentials(entity.apiKeyId, entity.token);

            // a missing token fails here and yields null
            credentials.getToken().isEmpty();
            return credentials;
        } catch (Exception e) {
            Log.e(TAG, "get - " + e);
            return null;
        }
    }

    public static void save(ServiceCredentials credentials) {
        try {
            Database.getEncrypted().save(KEY, new Entity(credentials));
        } catch (Exception e) {
            Log.e(TAG, "save - " + e);
        }
    }

    /**
     * Flat form that is written to the store: the constructor copies both strings from the
     * credentials.
     */
    public static class Entity {

        public String apiKeyId;
        public String token;

        public Entity(ServiceCredentials credentials) {
            apiKeyId = credentials.getApiKeyId();
            token = credentials.getToken();
        }
    }
}
