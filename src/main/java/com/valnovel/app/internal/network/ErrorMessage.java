package com.valnovel.app.internal.network;

import e7.m_2;
import e7.n_2;
import e7.o_2;
import e7.r_2;

import java.lang.reflect.Type;

public class ErrorMessage
{
    public final String message;
    public final String developerDetails;


    /**
     * Both fields are empty strings, never null.
     */
    public ErrorMessage() {
        this("", "");
    }

    private ErrorMessage(String message, String developerDetails) {
        this.message = message;
        this.developerDetails = developerDetails;
    }


    /**
     * "developerDetails" falls back to an empty string when the key is absent. "error" has no such
     * fallback.
     */
    public static class Deserializer implements n_2<ErrorMessage>
    {

        @Override
        public ErrorMessage deserialize(o_2 json, Type typeOfT, m_2 context)
        {
            r_2 object = json.c();

            String message = object.a.get("error").g();
            String developerDetails = object.a.containsKey("developerDetails") ? object.a.get("developerDetails").g() : "";

            return new ErrorMessage(message, developerDetails);
        }
    }
}
