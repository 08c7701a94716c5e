/*
 * Reads a server error body into an immutable message and optional developer details. The nested
 * Deserializer builds the object from a JSON object: "error" becomes message and
 * "developerDetails" becomes developerDetails. MessageSerializer registers this deserializer so
 * Gson uses it for this type.
 */
package com.valnovel.app.internal.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class ErrorMessage
{
    /**
     * Text taken from the "error" key of the response body.
     */
    public final String message;
    /**
     * Empty string when the response has no "developerDetails" key.
     */
    public final String developerDetails;


    /**
     * Gives both fields an empty string, so neither is null.
     */
    public ErrorMessage() {
        this("", "");
    }

    private ErrorMessage(String message, String developerDetails) {
        this.message = message;
        this.developerDetails = developerDetails;
    }


    public static class Deserializer implements JsonDeserializer<ErrorMessage>
    {

        @Override
        public ErrorMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        {
            JsonObject object = json.getAsJsonObject();

            // The "error" key must be present and hold a primitive, because its value is read with
            // no presence check.
            String message = object.asMap().get("error").getAsString();
            // For {"error":"x"} this yields message "x" and developerDetails "".
            String developerDetails = object.asMap().containsKey("developerDetails") ? object.asMap().get("developerDetails").getAsString() : "";

            return new ErrorMessage(message, developerDetails);
        }
    }
}
