package com.valnovel.ui.screens.keyCryptoSettings;

import a4.f_2;

import gb.EnumEntries;

/**
 * Two sheet kinds. Their declaration order fixes their ordinals and the order of $ENTRIES.
 */
enum WheelSheetType {
    TIME,
    FLOOR;

    /**
     * Built once from values() when the class loads, and getEntries hands back this same object
     * every time.
     */
    private static final EnumEntries $ENTRIES = f_2.l(values());

    public static EnumEntries<WheelSheetType> getEntries() {
        return $ENTRIES;
    }
}
