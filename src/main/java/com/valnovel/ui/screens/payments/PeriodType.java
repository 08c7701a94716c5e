/*
 * Two period values, MONTH then YEAR; getEntries returns the entries list built once from values()
 * at class load.
 */
package com.valnovel.ui.screens.payments;


import kotlin.enums.EnumEntries;

public enum PeriodType {
    MONTH,
    YEAR;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PeriodType> getEntries() {
        return $ENTRIES;
    }
}
