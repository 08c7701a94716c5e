package errors;

/**
 * Base of the app's push events (com.valnovel.app.internal.*Exception, *Error): a status code and
 * the message text that AppEventHandler shows in a notification.
 */
public class BaseStatusException extends Exception {
    public int status;
    public String message;

    public BaseStatusException() {
    }

    public BaseStatusException(int status, String message) {
        super(message);
        this.status = status;
        this.message = message;
    }
}
