/*
 * Status exception whose constructor passes code 3 and the message upward.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class KeyStorageException extends BaseStatusException {
    public KeyStorageException(String str) {
        super(3, str);
    }
}
