/*
 * Converts message models to and from JSON through one shared, static Gson instance. initGson
 * registers custom deserializers for ErrorMessage and TransportDto. Deserialize and TryDeserialize
 * both return null when parsing fails; only TryDeserialize logs the exception.
 */
package com.valnovel.app.internal.network;

import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSerializer
{
    private static final Logger logger = LoggerFactory.getLogger(MessageSerializer.class);
    /**
     * Built once when the class loads, with the custom adapters already registered.
     */
    private static       Gson    gson   = initGson();

    /**
     * Any exception, including malformed JSON, is swallowed and reported as null, so callers must
     * check for null.
     */
    public static <T> T Deserialize(String json, Class<T> classOfT) {
        try {
            return (T) gson.fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Not wrapped in a try block, so Gson errors reach the caller.
     */
    public static String Serialize(Object model) {
        return gson.toJson(model);
    }

    /**
     * Same result as Deserialize, but the exception is logged before null is returned.
     */
    public static <T> T TryDeserialize(String json, Class<T> classOfT) {
        try {
            return (T) gson.fromJson(json, classOfT);
        } catch (Exception e) {
            logger.error("Message deserialization failed", e);
            return null;
        }
    }

    private static Gson initGson() {
        GsonBuilder builder = new GsonBuilder();

        // ErrorMessage.Deserializer only handles reading, so Serialize writes ErrorMessage with
        // Gson's default field mapping.
        builder.registerTypeAdapter(ErrorMessage.class, new ErrorMessage.Deserializer());
        builder.registerTypeAdapter(TransportDto.class, new TransportDto.Deserializer());

        return builder.create();
    }
}
