/*
 * Static accessors for the stored profile id and the PIN.
 */
package app.session;

import settings.Settings;
import app.util.NoOpRunnable;
import app.util.RepeatingTask;

public final class Preferences {
    public static String defaultPincode = "default";

    public static RepeatingTask pinStore = new RepeatingTask(new NoOpRunnable(), 0);

    /** The stored id of the user's profile; null until ProfileManager.setProfile stores one. */
    public static String getProfileId() {
        return Settings.SettingKey.ProfileId.getString();
    }

    public static String getPin() {
        // While defaultPincode keeps its initial value "default", the stored setting is never
        // read; setting defaultPincode to null or "" switches to the stored setting.
        if (defaultPincode == null || defaultPincode.isEmpty()) {
            return Settings.SettingKey.UserPincode.getString();
        }
        return defaultPincode;
    }
}
