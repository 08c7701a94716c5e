/*
 * Status exception whose constructor passes code 3 and the message upward.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class ScheduleException extends BaseStatusException {
    public ScheduleException(String str) {
        super(3, str);
    }
}
