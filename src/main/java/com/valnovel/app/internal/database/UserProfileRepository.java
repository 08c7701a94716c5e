/*
 * Stores the user profile as one entry in the encrypted database under the id "userProfile". save
 * removes prisaNo, prisaNoDuplicate and rayonics keys that have a matching crypto key before
 * writing. get rebuilds the profile by appending the entries listed by PrisaNoKeysRepository and
 * RayonicsKeysRepository, then wraps the dto in a UserProfileModel.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.model.profiles.RayonicsProfile;
import com.valnovel.app.internal.model.profiles.PrisaNoProfile;
import com.valnovel.app.internal.model.profiles.UserProfileModel;
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.users.UserProfileDto;

import java.util.ArrayList;
import java.util.List;

import pairs.KeyPair;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is not a model!
 */
public final class UserProfileRepository
{
    public static final UserProfileRepository     INSTANCE = new UserProfileRepository();
    public static final String id = "userProfile";

    /**
     * Strips door keys (prisaNo, prisaNoDuplicate, rayonics) that have a matching crypto key
     * before storing. The passed dto itself is changed. A null profile is ignored, and write
     * failures are swallowed.
     */
    public final void save(UserProfileDto userProfile)
    {
        if (userProfile == null) {
            return;
        }

        // Matches are collected first and removed afterwards, because removing from the key list
        // while iterating it typically throws ConcurrentModificationException.
        List<KeyPair> list = new ArrayList<>();
        for (KeyDto key : userProfile.getKeys()) {
            if (key.getType() == SmartKeyType.prisaNo || key.getType() == SmartKeyType.prisaNoDuplicate || key.getType() == SmartKeyType.rayonics)
                for (CryptoKeyDto cryptoKey : userProfile.getCryptoKeys())
                    if (Intrinsics.areEqual(cryptoKey.getCompositeKeyId(), key.getId())) {
                        // Only the first crypto key whose composite id equals the key id is
                        // paired; the break skips the rest.
                        list.add(new KeyPair(key, cryptoKey));
                        break;
                    }
        }
        for (KeyPair pair : list) {
            userProfile.getKeys().remove(pair.key);
            userProfile.getCryptoKeys().remove(pair.cryptoKey);
        }
        try {
            // Database.getEncrypted throws IllegalStateException when the store is not
            // initialised, and the catch turns that into a silent no-op as well.
            Database.getEncrypted().save(id, userProfile);
        }
        catch (Exception ignored){}
    }

    private UserProfileRepository()
    {
    }

    public final UserProfileModel get()
    {
        // Stays null when nothing is stored or anything throws, so callers must handle a null
        // profile.
        UserProfileModel profile = null;
        try {
            final UserProfileDto dto = Database.getEncrypted().get(id, UserProfileDto.class);
            if (dto != null) {
                List<PrisaNoProfile> prisaNoList = PrisaNoKeysRepository.Companion.get();
                List<RayonicsProfile> rayonicsDoorList = RayonicsKeysRepository.Companion.get();
                for (PrisaNoProfile key : prisaNoList) {
                    // PrisaNo entries are appended without a duplicate check, unlike the rayonics
                    // entries below.
                    dto.getKeys().add(key.getKey());
                    dto.getCryptoKeys().add(key.getCryptoKey());
                }
                for (RayonicsProfile key : rayonicsDoorList) {
                    // A rayonics pair is added only when neither its key nor its crypto key is
                    // already present, so both lists grow in step.
                    if (!dto.getKeys().contains(key.getKey()) && !dto.getCryptoKeys().contains(key.getCryptoKey())) {
                        dto.getKeys().add(key.getKey());
                        dto.getCryptoKeys().add(key.getCryptoKey());
                    }
                }
                profile = new UserProfileModel(dto);
            }
        }
        catch (Exception ignored){}
        return profile;
    }
}
