/*
 * Defines three constants, TIME, DISTANCE and BATTERY, and getEntries returns a list built once
 * from values() when the enum loads.
 */
package com.valnovel.ui.screens.keyCrypto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoLockType {
    TIME,
    DISTANCE,
    BATTERY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InfoLockType> getEntries() {
        return $ENTRIES;
    }
}
