package json;

import com.google.gson.Gson;

/**
 * Turns the app's objects into JSON text and back (the stored form of the local database rows and
 * of key payloads).
 */
public class JsonParser {
    private static final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object item) {
        return gson.toJson(item);
    }
}
