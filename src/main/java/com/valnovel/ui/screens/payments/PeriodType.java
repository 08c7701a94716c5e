package com.valnovel.ui.screens.payments;

import a4.f_2;

import gb.EnumEntries;

/**
 * Payment period choice; $ENTRIES is built once from values().
 */
public enum PeriodType {
    MONTH,
    YEAR;

    private static final EnumEntries $ENTRIES = f_2.l(values());

    public static EnumEntries<PeriodType> getEntries() {
        return $ENTRIES;
    }
}
