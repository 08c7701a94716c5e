/*
 * Defines four button kinds, and getEntries returns an entries list built once from values() when
 * the enum loads.
 */
package com.valnovel.ui.screens.keyCrypto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonType {
    BLUETOOTH,
    REMOTE,
    CALL,
    SWITCH_BOT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonType> getEntries() {
        return $ENTRIES;
    }
}
