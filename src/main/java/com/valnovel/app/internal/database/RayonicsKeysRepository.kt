/*
 * Stores, lists and deletes RayonicsProfile records in the encrypted Database, catching every
 * storage error so that callers never get an exception.
 */
package com.valnovel.app.internal.database

import android.util.Log
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.app.internal.model.profiles.RayonicsProfile

class RayonicsKeysRepository{

    companion object {

        private val TAG = "rayonicsKeysRepository"

        /**
         * Prefix for the save and remove keys: a key id of abc gives rayonicsKeysabc, so both
         * methods must build the key the same way.
         */
        private val id: String = "rayonicsKeys"

        fun save(profile: RayonicsProfile) {
            try {
                Database.getEncrypted().save(id + profile.key.id, profile)
            } catch (throwable: Exception) {
            }
        }

        fun get(): List<RayonicsProfile> {
            try {
                return Database.getEncrypted().getAll(RayonicsProfile::class.java)
            } catch (throwable: Exception) {
            }

            // Reached only when getAll throws, so a storage failure looks the same as having no
            // profiles.
            return listOf()
        }

        fun remove(cryptoKeyId: String) {
            try {
                Database.getEncrypted().remove(id + cryptoKeyId)
            } catch (throwable: Exception) {
                Log.e(TAG, throwable.localizedMessage.orEmpty())
            }
        }
    }
}
