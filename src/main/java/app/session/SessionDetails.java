package app.session;

/**
 * Server clock offset in milliseconds (set by ServerTimeSync); now() is the device clock moved by
 * that offset, in Unix seconds, as the lock envelopes carry it.
 */
public final class SessionDetails {
    public static long timeShift;

    public static int now() {
        return (int) ((System.currentTimeMillis() + timeShift) / 1000L);
    }
}
