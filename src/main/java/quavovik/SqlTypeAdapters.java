/*
 * Holds Gson date-type helpers and adapter factories for java.sql types, set once in a static
 * initializer. When java.sql.Date cannot be loaded, all five helpers stay null and sqlAvailable is
 * false. Callers check that flag, or the field for null, before use.
 */
package quavovik;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static DefaultDateTypeAdapter.DateType dateFactory;
    public static final boolean sqlAvailable;
    public static TypeAdapterFactory sqlDateFactory;
    public static TypeAdapterFactory sqlTimeFactory;
    public static final TypeAdapterFactory sqlTimestampFactory;
    public static DefaultDateTypeAdapter.DateType timestampFactory;

    static {
        // java.sql may be missing on some platforms
        boolean present;
        try {
            // Loading the class by name probes for java.sql at runtime instead of failing at class
            // load.
            Class.forName("java.sql.Date");
            present = true;
        } catch (ClassNotFoundException unused) {
            present = false;
        }
        sqlAvailable = present;
        if (present) {
            // Both DateType subclasses turn a deserialized java.util.Date into the SQL type using
            // the same getTime value, so the milliseconds are kept.
            dateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override // DefaultDateTypeAdapter.DateType
                public final java.util.Date deserialize(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            timestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override // DefaultDateTypeAdapter.DateType
                public final java.util.Date deserialize(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlDateFactory = SqlDateAdapter.TYPE_FACTORY;
            sqlTimeFactory = SqlTimeAdapter.TYPE_FACTORY;
            sqlTimestampFactory = SqlTimestampAdapter.TYPE_FACTORY;
        } else {
            // All five helpers are set to null here, matching sqlAvailable being false.
            dateFactory = null;
            timestampFactory = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
