package quavovik;

import e7.b0_2;
import e7.c0_2;
import e7.i_2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends b0_2 {
    public static final c0_2 TYPE_FACTORY = new c0_2() {
        @Override // e7.c0_2
        public final <T> b0_2<T> a(i_2 registry, l7.a_2<T> type) {
            b0_2<T> adapter = null;
            if (type.a == Timestamp.class) {
                // The java.util.Date adapter is looked up from the registry once, when this
                // factory creates the adapter.
                adapter = (b0_2<T>) new SqlTimestampAdapter(registry.d(new l7.a_2<>(Date.class)));
            }
            return adapter;
        }
    };
    public final b0_2<Date> dateAdapter;

    public SqlTimestampAdapter(b0_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override // e7.b0_2
    public final Object a(m7.a_2 reader) throws MalformedURLException, UnknownHostException {
        Date date = this.dateAdapter.a(reader);
        // A null result from the date adapter passes through as null.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override // e7.b0_2
    public final void b(m7.b_2 writer, Object obj) throws IOException {
        // Writing relies on Timestamp being a java.util.Date; the date adapter decides the text.
        this.dateAdapter.b(writer, (Timestamp) obj);
    }
}
