/*
 * Three pin-screen modes, CHECK, REQUEST and SET, with a cached EnumEntries view.
 */
package com.valnovel.ui.screens.pinCode;


import kotlin.enums.EnumEntries;

public enum TypePin {
    CHECK,
    REQUEST,
    SET;

    public static EnumEntries<TypePin> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class initializes, after the constants exist.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
