/*
 * Gson adapter that reads and writes java.sql.Date as a formatted string, with JSON null in both
 * directions. Its factory hands out a fresh adapter only for that exact raw type. Parsing goes
 * through java.util.Date and keeps its millisecond value. A string that fails to parse becomes a
 * JsonSyntaxException carrying the text and the JSON path.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory TYPE_FACTORY = new TypeAdapterFactory() {
        @Override // com.google.gson.TypeAdapterFactory
        public final <T> TypeAdapter<T> create(Gson registry, TypeToken<T> type) {
            TypeAdapter<T> adapter = null;
            // An exact class comparison, so subclasses of java.sql.Date get null and Gson moves on
            // to other factories.
            if (type.getRawType() == Date.class) {
                adapter = (TypeAdapter<T>) new SqlDateAdapter();
            }
            return adapter;
        }
    };
    /**
     * Abbreviated month name, day and four-digit year, in the default locale, so month names parse
     * and print in that locale. SimpleDateFormat holds state, which is why each use below is
     * synchronized.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) {
        Date date;
        // token 9 is a JSON null
        if (reader.peek() == 9) {
            // Consumes the null token so the reader moves past it.
            reader.nextNull();
            date = null;
        } else {
            String text = reader.nextString();
            try {
                synchronized (this) {
                    date = new Date(this.format.parse(text).getTime());
                }
                return date;
            } catch (ParseException e) {
                // The message includes the raw text and the path just read, to point at the bad
                // value.
                StringBuilder message = new StringBuilder("Failed parsing '").append(text).append("' as SQL Date; at path ");
                message.append(reader.getPreviousPath());
                throw new JsonSyntaxException(message.toString(), e);
            }
        }
        return date;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        String formatted;
        Date date = (Date) obj;
        if (date == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            formatted = this.format.format(date);
        }
        writer.value(formatted);
    }
}
