// Stand-in for Realm (io.realm) written for this build: thrown when a Realm file cannot be opened,
// e.g. when it was written with another encryption key.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }

    public RealmFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
