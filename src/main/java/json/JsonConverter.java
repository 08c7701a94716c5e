package json;

import com.google.gson.Gson;

/**
 * Reads a JSON text into a class (payload values, lock-state events).
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T decode(Class<T> classOfT, String json) {
        return fromJson(classOfT, json);
    }
}
