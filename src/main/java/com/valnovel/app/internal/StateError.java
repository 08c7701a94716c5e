/*
 * Status exception that pairs the given message with the fixed status code 3.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class StateError extends BaseStatusException {
    public StateError(String str) {
        super(3, str);
    }
}
