/*
 * Builds the SaveKeySettings command from a crypto key id, an encrypted key id and a JSON settings
 * object. Each field has a setter, and each setter repeats the constructor's non-null rule. As a
 * result, no field can be set to null through the constructor or the setters.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class SaveKeySettings extends CommandDto {
    private String cryptoKeyId;
    private String encryptedKeyId;

    /**
     * Held by reference, so edits to the passed JsonObject stay visible through getSettings.
     */
    private JsonObject settings;


    public SaveKeySettings(String cryptoKeyId, String encryptedKeyId, JsonObject settings) {
        Intrinsics.checkNotNullParameter(cryptoKeyId, "cryptoKeyId");
        Intrinsics.checkNotNullParameter(encryptedKeyId, "encryptedKeyId");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.cryptoKeyId = cryptoKeyId;
        this.encryptedKeyId = encryptedKeyId;
        this.settings = settings;
        this.action = "SaveKeySettings";
    }

    public final String getCryptoKeyId() {
        return this.cryptoKeyId;
    }

    public final String getEncryptedKeyId() {
        return this.encryptedKeyId;
    }

    public final JsonObject getSettings() {
        return this.settings;
    }

    /**
     * A null check in a setter reports the parameter as "<set-?>" instead of by its own name.
     */
    public final void setCryptoKeyId(String cryptoKeyId) {
        Intrinsics.checkNotNullParameter(cryptoKeyId, "<set-?>");
        this.cryptoKeyId = cryptoKeyId;
    }

    public final void setEncryptedKeyId(String encryptedKeyId) {
        Intrinsics.checkNotNullParameter(encryptedKeyId, "<set-?>");
        this.encryptedKeyId = encryptedKeyId;
    }

    public final void setSettings(JsonObject settings) {
        Intrinsics.checkNotNullParameter(settings, "<set-?>");
        this.settings = settings;
    }
}
