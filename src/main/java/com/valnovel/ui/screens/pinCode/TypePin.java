package com.valnovel.ui.screens.pinCode;

import a4.f_2;

import gb.a_2;

/**
 * Declaration order sets the order of values(), and $ENTRIES is built from it once.
 */
public enum TypePin {
    CHECK,
    REQUEST,
    SET;

    public static a_2<TypePin> getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = f_2.l(values());
}
