/*
 * Stores PrisaNoProfile objects in the encrypted database, each under "prisaNoKeys" followed by
 * its key's id. The static get and remove only forward to the Companion singleton, which also
 * holds save.
 */
package com.valnovel.app.internal.database;

import android.util.Log;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PrisaNoKeysRepository {

    private static final String TAG = "PrisaNoKeysRepository";
    private static final String id = "prisaNoKeys";

    public static final Companion Companion = new Companion();

    public static List<PrisaNoProfile> get() {
        return Companion.get();
    }

    public static void remove(String cryptoKeyId) {
        Companion.remove(cryptoKeyId);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null result from the store is turned into an exception so that, like any other
         * failure, it yields an empty list; that empty list cannot be modified.
         */
        public final List<PrisaNoProfile> get() {
            List<PrisaNoProfile> result;
            try {
                List<PrisaNoProfile> all = Database.getEncrypted().getAll(PrisaNoProfile.class);
                Objects.requireNonNull(all);
                result = all;
            } catch (Exception e) {
                result = Collections.emptyList();
            }

            return result;
        }

        /**
         * Failures are dropped without a log.
         */
        public final void save(PrisaNoProfile profile) {
            try {
                Database.getEncrypted().save(PrisaNoKeysRepository.id + profile.getKey().getId(), profile);
            } catch (Exception e) {
            }

        }

        /**
         * cryptoKeyId must equal the profile key's id used at save for the entry to be found;
         * failures are logged.
         */
        public final void remove(String cryptoKeyId) {
            try {
                Database.getEncrypted().remove(PrisaNoKeysRepository.id + cryptoKeyId);
            } catch (Exception e) {
                Log.e(PrisaNoKeysRepository.TAG, String.valueOf(e.getLocalizedMessage()));
            }

        }
    }

}
