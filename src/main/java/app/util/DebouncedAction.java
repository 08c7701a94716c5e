package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the action once on the main thread after the last schedule's delay; a new schedule or
 * cancel drops the pending run.
 */
public final class DebouncedAction {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;

    public DebouncedAction(Runnable action) {
        this.action = action;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(action);
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
