/*
 * A login status plus a message that may be empty or unset.
 */
package app.session;

public final class LoginResult {

    public String message;
    public Status status;

    public enum Status {
        Success,
        Error,
        LinkNewDevice,
        hasRestrictedKeys
    }
}
