/*
 * A shared, stateless function that returns null for any argument. The picker passes it as the
 * content type, so every row shares the null type.
 */
package com.valnovel.ui.screens.countryCodePicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemKey extends Lambda implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    public NullItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
