package app.push2;

import android.content.Context;

/**
 * Carries the application context to the login session, which opens the database and starts the
 * lock monitoring service with it.
 */
public final class Bootstrapper {
    public final Context context;

    public Bootstrapper(Context context) {
        this.context = context;
    }
}
