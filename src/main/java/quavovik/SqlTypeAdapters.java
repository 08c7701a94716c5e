package quavovik;

import e7.c0_2;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static h7.d_2.a_2 dateFactory;
    public static final boolean sqlAvailable;
    public static c0_2 sqlDateFactory;
    public static c0_2 sqlTimeFactory;
    public static final c0_2 sqlTimestampFactory;
    public static h7.d_2.a_2 timestampFactory;

    static {
        // java.sql may be missing on some platforms
        boolean present;
        // Probing by name lets this class initialise even where java.sql is absent; every factory
        // field is then null, so callers must check sqlAvailable or null.
        try {
            Class.forName("java.sql.Date");
            present = true;
        } catch (ClassNotFoundException unused) {
            present = false;
        }
        sqlAvailable = present;
        if (present) {
            // Both converters keep the millisecond value and only change the runtime class to the
            // SQL subtype.
            dateFactory = new h7.d_2.a_2(Date.class) {
                @Override // h7.d_2.a_2
                public final java.util.Date a(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            timestampFactory = new h7.d_2.a_2(Timestamp.class) {
                @Override // h7.d_2.a_2
                public final java.util.Date a(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateFactory = SqlDateAdapter.TYPE_FACTORY;
            sqlTimeFactory = SqlTimeAdapter.TYPE_FACTORY;
            sqlTimestampFactory = SqlTimestampAdapter.TYPE_FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
