package quavovik;

import e7.b0_2;
import e7.c0_2;
import e7.i_2;
import e7.v_2;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern, using the default locale
 * and time zone.
 */
public final class SqlDateAdapter extends b0_2 {
    public static final c0_2 TYPE_FACTORY = new c0_2() {
        @Override // e7.c0_2
        public final <T> b0_2<T> a(i_2 registry, l7.a_2<T> type) {
            b0_2<T> adapter = null;
            // This is an exact class match, so subclasses of java.sql.Date get no adapter from
            // this factory.
            if (type.a == Date.class) {
                adapter = (b0_2<T>) new SqlDateAdapter();
            }
            return adapter;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override // e7.b0_2
    public final Object a(m7.a_2 reader) {
        Date date;
        // token 9 is a JSON null
        if (reader.c0() == 9) {
            reader.X();
            date = null;
        } else {
            String text = reader.a0();
            try {
                // SimpleDateFormat keeps mutable parse state, so parse and format both lock on
                // this adapter.
                synchronized (this) {
                    date = new Date(this.format.parse(text).getTime());
                }
                return date;
            } catch (ParseException e) {
                StringBuilder message = new StringBuilder("Failed parsing '").append(text).append("' as SQL Date; at path ");
                message.append(reader.A());
                throw new v_2(message.toString(), e);
            }
        }
        return date;
    }

    @Override // e7.b0_2
    public final void b(m7.b_2 writer, Object obj) throws IOException {
        String formatted;
        Date date = (Date) obj;
        if (date == null) {
            writer.r();
            return;
        }
        synchronized (this) {
            formatted = this.format.format(date);
        }
        writer.L(formatted);
    }
}
