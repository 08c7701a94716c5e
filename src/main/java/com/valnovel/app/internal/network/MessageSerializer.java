package com.valnovel.app.internal.network;

import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;

import e7.i_2;
import e7.j_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSerializer
{
    private static final Logger logger = LoggerFactory.getLogger(MessageSerializer.class);
    /**
     * Built once at class load, so every call shares the same instance and the same registered
     * deserializers.
     */
    private static       i_2    gson   = initGson();

    /**
     * Any parse failure returns null and logs nothing. Callers cannot tell a bad payload from a
     * null result.
     */
    public static <T> T Deserialize(String json, Class<T> classOfT) {
        try {
            return (T) gson.b(classOfT, json);
        } catch (Exception e) {
            return null;
        }
    }

    public static String Serialize(Object model) {
        return gson.g(model);
    }

    public static <T> T TryDeserialize(String json, Class<T> classOfT) {
        try {
            return Deserialize(json, classOfT);
        } catch (Exception e) {
            logger.error("Message deserialization failed", e);
            return null;
        }
    }

    private static i_2 initGson() {
        j_2 builder = new j_2();

        // Deserializers must be registered before builder.a(), or the built instance will not use
        // them.
        builder.b(new ErrorMessage.Deserializer(), ErrorMessage.class);
        builder.b(new TransportDto.Deserializer(), TransportDto.class);

        return builder.a();
    }
}
