/*
 * Status exception whose constructor passes code 3 and the message upward.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class KeyExchangeException extends BaseStatusException {
    public KeyExchangeException(String str) {
        super(3, str);
    }
}
