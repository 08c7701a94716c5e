/*
 * Wraps a list of CryptoKeySetting and takes equality, hash and text from that list, so two
 * instances are equal when their lists hold equal settings in the same order.
 */
package lock.settings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedSettings {
    public final List<CryptoKeySetting> cryptoKeySettings;

    public EncryptedSettings(List<CryptoKeySetting> cryptoKeySettings) {
        // The list reference is stored as passed, so later changes to that list also change the
        // results of equals and hashCode.
        this.cryptoKeySettings = cryptoKeySettings;
    }

    @Override
    public String toString() {
        return "EncryptedSettings(CryptoKeySettings=" + this.cryptoKeySettings + ')';
    }

    @Override
    public int hashCode() {
        return this.cryptoKeySettings.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptedSettings)) {
            return false;
        }
        EncryptedSettings that = (EncryptedSettings)other;
        return Intrinsics.areEqual(this.cryptoKeySettings, that.cryptoKeySettings);
    }
}
