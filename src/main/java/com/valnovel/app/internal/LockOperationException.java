/*
 * Status exception type that declares no constructor of its own.
 */
package com.valnovel.app.internal;

import errors.BaseStatusException;

public final class LockOperationException extends BaseStatusException {
}
