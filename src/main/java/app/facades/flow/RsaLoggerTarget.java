package app.facades.flow;

/**
 * The login flow's part named by RsaRepository's logger and by the login screens: how the
 * confirmation code reaches the user.
 */
public final class RsaLoggerTarget {
    /** Keeps the key-server credentials the login answer brings (CredentialsResultHandler). */
    public app.session.CredentialsManager _credentialsManager = app.App.component.credentialsManagerProvider.get();

    /** Constant names are the server's authorization method names. */
    public enum ConfirmCodeType {
        sms,
        flashcall
    }
}
