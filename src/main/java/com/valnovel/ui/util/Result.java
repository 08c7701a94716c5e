/*
 * Holds the state of a load. Loading carries nothing, Success carries a value of type T, and Error
 * carries an error as an untyped Object. Callers tell the states apart by checking the subclass.
 */
package com.valnovel.ui.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result<T> {
    public static final int $stable = 0;

    /**
     * Each nested subclass reaches this constructor through the marker constructor, passing null
     * as the marker.
     */
    private Result() {
    }

    public Result(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Loading<T> extends Result<T> {
        public static final int $stable = 0;

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success<T> extends Result<T> {
        public static final int $stable = 0;
        private final T data;

        public final T getData() {
            return this.data;
        }

        public Success(T t) {
            super((DefaultConstructorMarker) null);
            this.data = t;
        }
    }

    public static final class Error<T> extends Result<T> {
        public static final int $stable = 8;
        private final Object error;

        public final Object getError() {
            return this.error;
        }

        public Error(Object obj) {
            super((DefaultConstructorMarker) null);
            this.error = obj;
        }
    }
}
