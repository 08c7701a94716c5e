package app.facades.flow;

import androidx.activity.o_2;

import app.lock2.AppSettings.SettingKey;
import app.session.LoginSession;
import app.session.Preferences;

public final class PinManager {
    public LoginSession pinStore = o_2.c.loginSessionProvider.get();

    /**
     * A null pin is written to Preferences and to the setting before the exception is thrown. Only
     * unlock is skipped.
     */
    public final void setPin(final String s) {
        Preferences.defaultPincode = s;
        SettingKey.UserPincode.set(s);
        if (s == null) {
            throw new IllegalArgumentException("pin shouldn't be null");
        }
        this.pinStore.unlock(s);
    }
}
