/*
 * Four lock-opening modes; getEntries returns an EnumEntries list built once from values() when
 * the class initialises.
 */
package com.valnovel.ui.screens.main;


import kotlin.enums.EnumEntries;

public enum LockTypeOpen {
    BLUETOOTH,
    REMOTE,
    CALL,
    SWITCH_BOT;

    private static final EnumEntries<LockTypeOpen> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LockTypeOpen> getEntries() {
        return $ENTRIES;
    }
}
