package app.session;

/**
 * The service's holder of the key-server credentials (CredentialsRepository keeps them); the
 * service only keeps a reference to it.
 */
public final class CredentialsManager {
}
