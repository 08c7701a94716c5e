/*
 * Builds the UpdateEncryptedKeySettings command, pairing an encrypted key id with an
 * EncryptedSettings object. Both fields can be changed through setters that reject null, as the
 * constructor does. Once built, the command never holds a null id or null settings.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import lock.settings.EncryptedSettings;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEncryptedKeySettingsCommand extends CommandDto {

    private String EncryptedKeyId;
    private EncryptedSettings Settings;

    public UpdateEncryptedKeySettingsCommand(String EncryptedKeyId, EncryptedSettings Settings) {
        Intrinsics.checkNotNullParameter(EncryptedKeyId, "EncryptedKeyId");
        Intrinsics.checkNotNullParameter(Settings, "Settings");
        this.EncryptedKeyId = EncryptedKeyId;
        this.Settings = Settings;
        this.action = "UpdateEncryptedKeySettings";
    }

    public final String getEncryptedKeyId() {
        return this.EncryptedKeyId;
    }

    public final EncryptedSettings getSettings() {
        return this.Settings;
    }

    /**
     * When a setter's null check fails, the message names the parameter "<set-?>", so it does not
     * show which field was being set.
     */
    public final void setEncryptedKeyId(String encryptedKeyId) {
        Intrinsics.checkNotNullParameter(encryptedKeyId, "<set-?>");
        this.EncryptedKeyId = encryptedKeyId;
    }

    public final void setSettings(EncryptedSettings encryptedSettings) {
        Intrinsics.checkNotNullParameter(encryptedSettings, "<set-?>");
        this.Settings = encryptedSettings;
    }
}
