/*
 * Status exception that carries a caller's message and the fixed status code 3.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class CommandError extends BaseStatusException {
    public CommandError(String str) {
        super(3, str);
    }
}
