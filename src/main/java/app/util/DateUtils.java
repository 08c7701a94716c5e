package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the key server writes them, e.g. "2024-05-01T10:15:30.0000+0300". parseDate also reads
 * the other ISO-8601 forms (with or without fraction and zone) and gives null for anything else.
 */
public final class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSZ";
    private static final String[] READ_FORMATS = {
            FORMAT,
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
    };

    private DateUtils() {
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat(FORMAT, Locale.US).format(date);
    }

    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : READ_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
