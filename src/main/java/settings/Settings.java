package settings;

import com.valnovel.ui.util.UiPreferencesManager;

/**
 * The app's own switches and values (the PIN, asking for it on reopen, offline mode, ...). Each is
 * kept in the app preferences under its constant's name, so UiPreferencesManager.setup must have
 * run first. Switches read as false and values as null until written.
 */
public final class Settings {
    private Settings() {
    }

    public enum SettingKey {
        UserPincode,
        AllowPinOnReopen,
        OfflineMode,
        AllowAutoOpen,
        DoBzBzzz,
        AllowGuiOnly,
        MaxBtConnections;

        public boolean isEnabled() {
            return UiPreferencesManager.preferences.getBoolean(name(), false);
        }

        public void setBoolean(boolean value) {
            UiPreferencesManager.preferences.edit().putBoolean(name(), value).commit();
        }

        public String getString() {
            return UiPreferencesManager.preferences.getString(name(), null);
        }

        public void setString(String value) {
            UiPreferencesManager.preferences.edit().putString(name(), value).commit();
        }
    }
}
