/*
 * Status exception whose constructor passes code 3 and the message upward.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class SessionStateException extends BaseStatusException {
    public SessionStateException(String str) {
        super(3, str);
    }
}
