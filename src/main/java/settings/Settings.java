package settings;

import android.content.SharedPreferences;

import com.valnovel.ui.SmartKeyApplication;
import com.valnovel.ui.util.UiPreferencesManager;

/**
 * The app's own switches and values (the PIN, asking for it on reopen, offline mode, ...). Each is
 * kept in the app preferences (UiPreferencesManager's) under its constant's name; when those are
 * not set up yet, they are set up from the application. Switches read as false and values as null
 * until written.
 */
public final class Settings {
    private Settings() {
    }

    private static SharedPreferences preferences() {
        if (UiPreferencesManager.preferences == null) {
            UiPreferencesManager.setup(SmartKeyApplication.Companion.getInstance());
        }
        return UiPreferencesManager.preferences;
    }

    public enum SettingKey {
        UserPincode,
        AllowPinOnReopen,
        OfflineMode,
        AllowAutoOpen,
        DoBzBzzz,
        AllowGuiOnly,
        MaxBtConnections,
        ProfileId;

        public boolean isEnabled() {
            return preferences().getBoolean(name(), false);
        }

        public void setBoolean(boolean value) {
            preferences().edit().putBoolean(name(), value).commit();
        }

        public String getString() {
            return preferences().getString(name(), null);
        }

        public void setString(String value) {
            preferences().edit().putString(name(), value).commit();
        }
    }
}
