/*
 * Builds a user-profile view from its DTO in the constructor. It parses dates, copies the phone
 * number, display name and email, and converts incoming key requests, encrypted key requests, keys
 * and crypto keys into model lists. The getters hand out those same list objects, so callers see
 * in-place edits from removeKey and updateKey and can change the lists themselves. setDto only
 * swaps the held DTO, which affects getDto and hasRestrictedKeys; the copied fields and lists stay
 * as built from the constructor's DTO.
 */
package com.valnovel.app.internal.model.profiles;

import app.util.DateUtils;

import com.valnovel.app.internal.model.CryptoKeyModel;
import com.valnovel.app.internal.model.IncomingUserKeyModel;
import com.valnovel.app.internal.model.keys.B2CKeyModel;
import com.valnovel.app.internal.model.keys.CompositeKeyModel;
import com.valnovel.app.internal.model.keys.DuplicateSmartKeyModel;
import com.valnovel.app.internal.model.keys.FamilySmartKeyModel;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeyDto;
import com.valnovel.app.private_.network.contracts.users.UserProfileDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class UserProfileModel {
    private final java.util.ArrayList<com.valnovel.app.internal.model.IncomingUserKeyModel> incomingKeyRequests;
    private final java.util.List<com.valnovel.app.internal.model.IncomingUserKeyModel> incomingEncryptedKeysRequests;
    private final java.util.List<com.valnovel.app.internal.model.keys.CompositeKeyModel> keys;
    private final java.util.List<com.valnovel.app.internal.model.CryptoKeyModel> cryptoKeys;
    /**
     * The only mutable field; it is read again by hasRestrictedKeys and getDto, unlike the values
     * copied in the constructor.
     */
    @org.jetbrains.annotations.NotNull()
    private com.valnovel.app.private_.network.contracts.users.UserProfileDto dto;
    @org.jetbrains.annotations.NotNull()
    private final java.util.Date created;
    @org.jetbrains.annotations.NotNull()
    private final java.util.Date modified;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String phoneNumber;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String displayName;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String _email;
    
    public UserProfileModel(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.private_.network.contracts.users.UserProfileDto dto) {
        super();
        incomingKeyRequests = new ArrayList<>();
        incomingEncryptedKeysRequests = new ArrayList<>();
        keys = new ArrayList<>();
        cryptoKeys = new ArrayList<>();
        Date createdDate = DateUtils.parseDate(dto.getCreated());
        created = createdDate;
        Date modifiedDate = DateUtils.parseDate(dto.getModified());
        modified = modifiedDate;
        this.phoneNumber = dto.getUser().phoneNumber;
        this.displayName = dto.getUser().displayName;
        _email = dto.getUser().email;
        new UserProfileDto();
        this.dto = dto;
        incomingKeyRequests.clear();
        ArrayList<IncomingUserKeyModel> requestModels = new ArrayList<>();
        // Plain requests use the one-argument IncomingUserKeyModel constructor, while encrypted
        // requests below pass Boolean.TRUE as a second argument.
        for (IncomingUserKeyDto requestDto : dto.getIncomingKeysRequests()) {
            requestModels.add(new IncomingUserKeyModel(requestDto));
        }
        incomingKeyRequests.addAll(requestModels);
        addKeys(dto);
        boolean hasEncryptedRequests = !dto.getIncomingEncryptedKeysRequests().isEmpty();
        // Only the crypto-key loop below advances i; the encrypted-request loop uses its own
        // index, so i is still zero when the crypto keys are read.
        int i = 0;
        // An empty encrypted-request list skips the loop, leaving incomingEncryptedKeysRequests
        // empty.
        if (hasEncryptedRequests) {
            int size = dto.getIncomingEncryptedKeysRequests().size();
            for (int index = 0; index < size; index++) {
                incomingEncryptedKeysRequests.add(new IncomingUserKeyModel(dto.getIncomingEncryptedKeysRequests()
                        .get(index), Boolean.TRUE));
            }
        }
        // The crypto-key models are collected into a separate list first and then appended to
        // cryptoKeys in one addAll call.
        if (!dto.getCryptoKeys().isEmpty()) {
            ArrayList<CryptoKeyModel> cryptoKeyModels = new ArrayList<>();
            int size = dto.getCryptoKeys().size();
            for (; i < size; i++) {
                cryptoKeyModels.add(new CryptoKeyModel(dto.getCryptoKeys().get(i)));
            }
            cryptoKeys.addAll(cryptoKeyModels);
        }
    }
    
    /**
     * Current user phone number
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPhoneNumber() {
        return phoneNumber;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDisplayName() {
        return displayName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getEmail() {
        return _email;
    }
    
    /**
     * Returns the live list built in the constructor, not a copy.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.valnovel.app.internal.model.IncomingUserKeyModel> getIncomingKeyRequests() {
        return incomingKeyRequests;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.valnovel.app.internal.model.IncomingUserKeyModel> getIncomingEncryptedKeyRequests() {
        return incomingEncryptedKeysRequests;
    }
    
    private final void addKey(com.valnovel.app.internal.model.keys.CompositeKeyModel key) {
        keys.add(key);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.valnovel.app.internal.model.keys.CompositeKeyModel> getAllKeys() {
        return keys;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.valnovel.app.internal.model.CryptoKeyModel> getAllCryptoKeys() {
        return cryptoKeys;
    }
    
    /**
     * Remove key from the profile keys
     */
    public final boolean removeKey(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.model.keys.CompositeKeyModel key) {
        // List.remove(Object) drops only the first element equal to key under CompositeKeyModel's
        // equals, and returns false when there is none.
        return keys.remove(key);
    }
    
    /**
     * Replace the crypto key that has the same id
     */
    public final void updateKey(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.model.CryptoKeyModel key) {
        // A match is removed with remove(Object) and the new key is appended at the end, so the
        // order changes. For example, updating b in [a, b, c] gives [a, c, b]. With no matching
        // id, the list is left unchanged and the key is not added.
        int size = this.cryptoKeys.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(this.cryptoKeys.get(i).getId(), key.getId())) {
                List<CryptoKeyModel> cryptoKeys = this.cryptoKeys;
                cryptoKeys.remove(cryptoKeys.get(i));
                this.cryptoKeys.add(key);
            }
        }
    }
    
    public final boolean hasRestrictedKeys() {
        // Reads the current dto, so unlike the other getters it reflects a later setDto.
        return dto.getHasRestrictedKeys();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.valnovel.app.private_.network.contracts.users.UserProfileDto getDto() {
        return dto;
    }
    
    public final void setDto(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.private_.network.contracts.users.UserProfileDto dto) {
        this.dto = dto;
    }
    
    /**
     * Maps each key type to a model class. familyMember gets the base CompositeKeyModel; family,
     * permanent and personal become FamilySmartKeyModel; tempDuplicate, temporary and duplicate
     * become DuplicateSmartKeyModel; and prisaNoDuplicate, rayonics and prisaNo become
     * B2CKeyModel. A null type makes the switch throw a NullPointerException.
     */
    private final void addKeys(com.valnovel.app.private_.network.contracts.users.UserProfileDto dto) {
        for (KeyDto keyDto : dto.getKeys()) {
            SmartKeyType type = keyDto.getType();
            CompositeKeyModel model;
            switch (type) {
                case familyMember:
                    model = new CompositeKeyModel(keyDto);
                    break;
                case family:
                case permanent:
                case personal:
                    model = new FamilySmartKeyModel(keyDto);
                    break;
                case tempDuplicate:
                case temporary:
                case duplicate:
                    model = new DuplicateSmartKeyModel(keyDto);
                    break;
                case prisaNoDuplicate:
                case rayonics:
                case prisaNo:
                    model = new B2CKeyModel(keyDto);
                    break;
                default:
                    // other key types are not shown in the profile
                    continue;
            }
            // Keys are appended in DTO order; skipped types never reach this line.
            addKey(model);
        }
    }
    
    /**
     * Profile data is corrupted when the phone number is empty
     */
    public final boolean isCorrupted() {
        // Checks the phone number copied at construction, so setDto does not change the result. An
        // empty string gives true, and any non-empty number gives false.
        return getPhoneNumber().length() == 0;
    }
}
