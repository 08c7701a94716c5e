package app.util;

import android.util.Base64;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * The bytes in standard Base64 with padding, on one line.
     */
    public static String encodeOriginal(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
