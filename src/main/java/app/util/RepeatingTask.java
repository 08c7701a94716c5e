package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs its action off the calling thread, delayMillis after start(). Starting again replaces a run
 * still waiting; cancel() drops it.
 */
public final class RepeatingTask {
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "RepeatingTask");
        thread.setDaemon(true);
        return thread;
    });

    private final Runnable action;
    private final long delayMillis;
    private ScheduledFuture<?> pending;

    public RepeatingTask(Runnable action, long delayMillis) {
        this.action = action;
        this.delayMillis = delayMillis;
    }

    public synchronized void start() {
        cancel();
        pending = executor.schedule(action, delayMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
