package com.valnovel.ui.screens.main;

import a4.f_2;

import kotlin.enums.EnumEntries;

/**
 * Declaration order fixes ordinal() and the order of getEntries().
 */
public enum LockTypeOpen {
    BLUETOOTH,
    REMOTE,
    CALL,
    SWITCH_BOT;

    private static final EnumEntries<LockTypeOpen> $ENTRIES = f_2.l(values());

    public static EnumEntries<LockTypeOpen> getEntries() {
        return $ENTRIES;
    }
}
