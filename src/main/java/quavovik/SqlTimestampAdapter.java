/*
 * Gson adapter for java.sql.Timestamp that delegates to whatever adapter the Gson instance has for
 * java.util.Date. It converts the result to a Timestamp with the same millisecond value. Reading
 * and writing therefore use the Date adapter's format.
 */
package quavovik;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory TYPE_FACTORY = new TypeAdapterFactory() {
        @Override // com.google.gson.TypeAdapterFactory
        public final <T> TypeAdapter<T> create(Gson registry, TypeToken<T> type) {
            TypeAdapter<T> adapter = null;
            if (type.getRawType() == Timestamp.class) {
                // Asks the registry for its java.util.Date adapter at creation time, so the
                // Timestamp format follows any custom Date adapter registered with that Gson.
                adapter = (TypeAdapter<T>) new SqlTimestampAdapter(registry.getAdapter(new TypeToken<>(Date.class)));
            }
            return adapter;
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException {
        Date date;
        try {
            date = this.dateAdapter.read(reader);
        } catch (MalformedURLException | UnknownHostException e) {
            throw e;
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
        // A null from the Date adapter, such as for a JSON null, stays null instead of becoming a
        // Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A Timestamp is a java.util.Date, so it is passed straight to the Date adapter; null
        // handling is left to that adapter.
        this.dateAdapter.write(writer, (Timestamp) obj);
    }
}
