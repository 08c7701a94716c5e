package quavovik;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Gson adapter that reads and writes java.sql.Time as a 12-hour clock string with an AM/PM marker,
 * mapping JSON null to null. Its factory gives a fresh adapter only for that exact raw type. A
 * parse failure becomes a JsonSyntaxException carrying the text and the JSON path.
 */
public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory TYPE_FACTORY = new TypeAdapterFactory() {
        @Override // com.google.gson.TypeAdapterFactory
        public final <T> TypeAdapter<T> create(Gson registry, TypeToken<T> type) {
            TypeAdapter<T> adapter = null;
            if (type.getRawType() == Time.class) {
                adapter = (TypeAdapter<T>) new SqlTimeAdapter();
            }
            return adapter;
        }
    };
    /**
     * Two-digit hour from 01 to 12, then minutes, seconds and the marker, so 13:30 prints as
     * 01:30:00 PM. Parsing leaves date fields at the epoch day in the default time zone.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) {
        Time time;
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            time = null;
        } else {
            String text = reader.nextString();
            try {
                synchronized (this) {
                    // The shared SimpleDateFormat is used only under the adapter's lock. The
                    // parsed milliseconds are wrapped in a Time.
                    time = new Time(this.format.parse(text).getTime());
                }
                return time;
            } catch (ParseException e) {
                // The message includes the raw text and the previous path.
                StringBuilder message = new StringBuilder("Failed parsing '").append(text).append("' as SQL Time; at path ");
                message.append(reader.getPreviousPath());
                throw new JsonSyntaxException(message.toString(), e);
            }
        }
        return time;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        String formatted;
        Time time = (Time) obj;
        if (time == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            formatted = this.format.format(time);
        }
        writer.value(formatted);
    }
}
