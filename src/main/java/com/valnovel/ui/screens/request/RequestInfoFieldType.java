/*
 * Four kinds of request info field, TEXT, ADDRESS, PHONE and EMAIL, with a cached EnumEntries
 * view.
 */
package com.valnovel.ui.screens.request;


import kotlin.enums.EnumEntries;

public enum RequestInfoFieldType {
    TEXT,
    ADDRESS,
    PHONE,
    EMAIL;

    public static EnumEntries<RequestInfoFieldType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
