/*
 * Nine row kinds, from NAME to TARIFF_PRICE; getEntries returns the one EnumEntries list built
 * from values() at class load, in declaration order.
 */
package com.valnovel.ui.screens.keyDetailsInfo;


import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TypeRow> getEntries() {
        return $ENTRIES;
    }
}
