// Stand-in for the lock vendor's BLE SDK (Rayonics logic SDK) time helpers: dates as digit-only
// text (yyyyMMddHHmmss / yyyyMMddHHmm) and back.
package rayo.logicsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String dateToNotYMDHMS(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
    }

    public static String dateToNotYMDHM(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(date);
    }

    /** Null for text that is not a yyyyMMddHHmmss date. */
    public static Date dateFromNotYMDHMS(String text) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
