package com.valnovel.app.internal.network;

/**
 * One key-server answer: the HTTP code, the raw JSON body and, for a failed answer, the server's
 * error. Code 0 means no answer arrived (no connection).
 */
public class MessageResult {
    public final int responseCode;
    public final String rawValue;
    public final ErrorMessage error;

    public MessageResult() {
        this(0, "");
    }

    public MessageResult(int responseCode, String rawValue) {
        this.responseCode = responseCode;
        this.rawValue = rawValue;
        if (isSucceeded()) {
            this.error = null;
        } else {
            ErrorMessage parsed = rawValue == null || rawValue.isEmpty()
                    ? null
                    : MessageSerializer.TryDeserialize(rawValue, ErrorMessage.class);
            this.error = parsed != null ? parsed : new ErrorMessage();
        }
    }

    public static MessageResult NoConnection() {
        return new MessageResult(0, "");
    }

    public boolean isSucceeded() {
        return responseCode >= 200 && responseCode < 300;
    }

    public boolean isFailed() {
        return !isSucceeded();
    }

    public boolean isServerUnavailable() {
        return responseCode == 0 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    public boolean isUnauthorized() {
        return responseCode == 401;
    }

    public boolean isVersionConflicted() {
        return responseCode == 409;
    }

    public boolean isServerInternalError() {
        return responseCode == 500;
    }

    public boolean isNotImplemented() {
        return responseCode == 501;
    }

    /**
     * The body read as classOfT; null when there is no body or it does not parse.
     */
    public <T> T getValue(Class<T> classOfT) {
        if (rawValue == null || rawValue.isEmpty()) {
            return null;
        }
        return MessageSerializer.Deserialize(rawValue, classOfT);
    }
}
