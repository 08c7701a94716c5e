/*
 * Immutable pair of a floor number and a setting id, compared and hashed by both fields.
 */
package lock.settings;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoKeySetting {
    public final int groundFloor;
    public final String settingId;

    public CryptoKeySetting(int groundFloor, String id) {
        this.groundFloor = groundFloor;
        this.settingId = id;
    }

    @Override
    public String toString() {
        return "CryptoKeySetting(groundFloor=" + this.groundFloor + ", id=" + this.settingId + ')';
    }

    @Override
    public int hashCode() {
        int result = groundFloor;
        // Example: groundFloor 2 and id "a" (hash 97) give 2*31+97 = 159. A null id makes this
        // throw NullPointerException, while equals accepts null ids through Intrinsics.areEqual.
        return result * 31 + this.settingId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CryptoKeySetting)) {
            return false;
        }
        CryptoKeySetting that = (CryptoKeySetting)other;
        if (this.groundFloor != that.groundFloor) {
            return false;
        }
        return Intrinsics.areEqual(this.settingId, that.settingId);
    }
}
