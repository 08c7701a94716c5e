/*
 * Holds a SmartKeySettingsModel in a mutable public field, and LockDeviceWrapper.getSettings
 * creates a new one on each call.
 */
package lock.settings;

import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;

public final class SettingsWrapper {
    public SmartKeySettingsModel settings;

    public SettingsWrapper(SmartKeySettingsModel _settings) {
        this.settings = _settings;
    }
}
