package com.valnovel.ui.screens.keyDetailsInfo;

import a4.f_2;

import gb.EnumEntries;

/**
 * Declaration order fixes each row's ordinal and the order getEntries returns.
 */
public enum TypeRow {
    NAME,
    PHONE,
    EMAIL,
    ADDRESS,
    FROM_DATE,
    TILL_DATE,
    TARIFF_KEYS,
    TARIFF_NAME,
    TARIFF_PRICE;

    private static final EnumEntries $ENTRIES = f_2.l(values());

    public static EnumEntries<TypeRow> getEntries() {
        return $ENTRIES;
    }
}
