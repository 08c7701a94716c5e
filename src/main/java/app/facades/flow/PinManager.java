/*
 * Saves a PIN to both preferences and settings, then unlocks the login session with it.
 */
package app.facades.flow;

import app.App;

import settings.Settings.SettingKey;
import app.session.LoginSession;
import app.session.Preferences;

public final class PinManager {
    public LoginSession pinStore = App.component.loginSessionProvider.get();

    public final void setPin(final String s) {
        Preferences.defaultPincode = s;
        SettingKey.UserPincode.setString(s);
        // The check runs after both writes, so a null PIN is stored before the exception is thrown
        // and unlock is skipped.
        if (s == null) {
            throw new IllegalArgumentException("pin shouldn't be null");
        }
        this.pinStore.unlock(s);
    }
}
