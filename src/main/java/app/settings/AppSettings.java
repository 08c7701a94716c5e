package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.valnovel.ui.SmartKeyApplication;

/**
 * The app's notification flags, kept in the default preferences under their own names.
 */
public final class AppSettings {
    public static final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(SmartKeyApplication.instance);

    public enum Flag {
        HasNewNotifications, HasNewKeys;

        public void set(boolean value) {
            preferences.edit().putBoolean(name(), value).apply();
        }
    }
}
