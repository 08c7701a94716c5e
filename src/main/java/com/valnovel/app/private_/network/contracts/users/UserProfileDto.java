/*
 * Holds a user's profile: a restricted-keys flag, the user record, four lists of key records and
 * key requests, and created and modified strings. Every reference field starts non-null (a fresh
 * UserDto, empty ArrayLists, empty strings), so a freshly built profile can be read without null
 * checks. Setters store the caller's reference directly and getters return the live object, so
 * changing a list obtained from a getter changes the profile itself.
 */
package com.valnovel.app.private_.network.contracts.users;

import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeyDto;

import java.util.ArrayList;
import java.util.List;

public final class UserProfileDto {
    private boolean hasRestrictedKeys;
    private UserDto user = new UserDto();
    private List<KeyDto> keys = new ArrayList<>();
    private List<CryptoKeyDto> cryptoKeys = new ArrayList<>();
    private List<IncomingUserKeyDto> incomingKeysRequests = new ArrayList<>();
    /**
     * Same element type as incomingKeysRequests; only which field the caller picks separates the
     * two kinds of request.
     */
    private List<IncomingUserKeyDto> incomingEncryptedKeysRequests = new ArrayList<>();
    private String created = "";
    private String modified = "";

    public final boolean getHasRestrictedKeys() {
        return this.hasRestrictedKeys;
    }

    public final void setHasRestrictedKeys(boolean hasRestrictedKeys) {
        this.hasRestrictedKeys = hasRestrictedKeys;
    }

    public final UserDto getUser() {
        return this.user;
    }

    public final void setUser(UserDto user) {
        this.user = user;
    }

    public final List<KeyDto> getKeys() {
        return this.keys;
    }

    /**
     * Passing null here brings back the null that the defaults otherwise prevent.
     */
    public final void setKeys(List<KeyDto> keys) {
        this.keys = keys;
    }

    public final List<CryptoKeyDto> getCryptoKeys() {
        return this.cryptoKeys;
    }

    public final void setCryptoKeys(List<CryptoKeyDto> cryptoKeys) {
        this.cryptoKeys = cryptoKeys;
    }

    public final List<IncomingUserKeyDto> getIncomingKeysRequests() {
        return this.incomingKeysRequests;
    }

    public final void setIncomingKeysRequests(List<IncomingUserKeyDto> incomingKeysRequests) {
        this.incomingKeysRequests = incomingKeysRequests;
    }

    public final List<IncomingUserKeyDto> getIncomingEncryptedKeysRequests() {
        return this.incomingEncryptedKeysRequests;
    }

    public final void setIncomingEncryptedKeysRequests(List<IncomingUserKeyDto> incomingEncryptedKeysRequests) {
        this.incomingEncryptedKeysRequests = incomingEncryptedKeysRequests;
    }

    public final String getCreated() {
        return this.created;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final String getModified() {
        return this.modified;
    }

    public final void setModified(String modified) {
        this.modified = modified;
    }
}
