package quavovik;

import e7.b0_2;
import e7.c0_2;
import e7.i_2;
import e7.v_2;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads and writes java.sql.Time in 12-hour "hh:mm:ss a" form; the AM/PM marker follows the
 * default locale.
 */
public final class SqlTimeAdapter extends b0_2 {
    public static final c0_2 TYPE_FACTORY = new c0_2() {
        @Override // e7.c0_2
        public final <T> b0_2<T> a(i_2 registry, l7.a_2<T> type) {
            b0_2<T> adapter = null;
            if (type.a == Time.class) {
                adapter = (b0_2<T>) new SqlTimeAdapter();
            }
            return adapter;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override // e7.b0_2
    public final Object a(m7.a_2 reader) {
        Time time;
        // token 9 is a JSON null
        if (reader.c0() == 9) {
            reader.X();
            time = null;
        } else {
            String text = reader.a0();
            try {
                // The pattern has no date fields, so parsed values fall on the epoch day; the lock
                // guards the shared SimpleDateFormat.
                synchronized (this) {
                    time = new Time(this.format.parse(text).getTime());
                }
                return time;
            } catch (ParseException e) {
                // Malformed text fails with the offending string and the JSON path in the message.
                StringBuilder message = new StringBuilder("Failed parsing '").append(text).append("' as SQL Time; at path ");
                message.append(reader.A());
                throw new v_2(message.toString(), e);
            }
        }
        return time;
    }

    @Override // e7.b0_2
    public final void b(m7.b_2 writer, Object obj) throws IOException {
        String formatted;
        Time time = (Time) obj;
        if (time == null) {
            writer.r();
            return;
        }
        synchronized (this) {
            formatted = this.format.format(time);
        }
        writer.L(formatted);
    }
}
