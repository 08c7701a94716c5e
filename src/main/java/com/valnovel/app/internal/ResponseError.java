/*
 * Status exception that holds a caller-supplied message, always with status code 3.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class ResponseError extends BaseStatusException {
    public ResponseError(String str) {
        super(3, str);
    }
}
