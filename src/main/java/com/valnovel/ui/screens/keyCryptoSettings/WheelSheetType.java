/*
 * Two choices, TIME and FLOOR; getEntries returns one EnumEntries list, built from values() once,
 * in declaration order.
 */
package com.valnovel.ui.screens.keyCryptoSettings;


import kotlin.enums.EnumEntries;

public enum WheelSheetType {
    TIME,
    FLOOR;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WheelSheetType> getEntries() {
        return $ENTRIES;
    }
}
