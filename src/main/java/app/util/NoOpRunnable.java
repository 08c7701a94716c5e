package app.util;

/**
 * An action that does nothing.
 */
public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
