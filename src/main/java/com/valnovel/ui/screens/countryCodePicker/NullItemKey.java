package com.valnovel.ui.screens.countryCodePicker;

import mb.Function1;

import nb.Lambda;

/**
 * Returns null for any item, giving every row the same content type.
 */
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
