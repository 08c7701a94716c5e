/*
 * Holds one encrypted key entry: key id, key material, pkh and its list of settings.
 */
package com.valnovel.app.private_.network.contracts.keys;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Strings default to "" and cryptoKeySettings to EmptyList.INSTANCE, so no field is null unless a setter passes
 * null.
 */
public final class EncryptedKeyDto {

    private String keyId = "";

    private String key = "";

    private String pkh = "";

    /**
     * Kotlin's EmptyList is read-only, so adding through getCryptoKeySettings fails until
     * setCryptoKeySettings stores a mutable list.
     */
    private List<KeySettingsRemote> cryptoKeySettings = EmptyList.INSTANCE;

    public EncryptedKeyDto() {
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final void setKeyId(String value) {
        this.keyId = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String value) {
        this.key = value;
    }

    public final String getPkh() {
        return this.pkh;
    }

    public final void setPkh(String value) {
        this.pkh = value;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to a mutable list change this
     * object.
     */
    public final List<KeySettingsRemote> getCryptoKeySettings() {
        return this.cryptoKeySettings;
    }

    public final void setCryptoKeySettings(List<KeySettingsRemote> value) {
        this.cryptoKeySettings = value;
    }
}
