package com.valnovel.ui.screens.request;

import a4.f_2;

import gb.a_2;

/**
 * Declaration order sets the order of values(), and $ENTRIES is built from it once.
 */
enum RequestInfoFieldType {
    TEXT,
    ADDRESS,
    PHONE,
    EMAIL;

    public static a_2<RequestInfoFieldType> getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = f_2.l(values());
}
