/*
 * Lists the connection, authorization and lock-operation outcomes of a Rayonics device; getEntries
 * returns the EnumEntries list built once from values() during class initialization.
 */
package com.valnovel.transport.sources.transports.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RayonicsState {
    INSIGHT,
    REGISTER,
    CLOSED,
    OPEN,
    DISCONNECTED,
    NOT_AUTHORIZED,
    BLE_OPEN_FAILED,
    GET_LOCK_INFO_FAILED,
    CONNECT_FAILED,
    AUTHORIZED,
    SCAN_CARD,
    SCAN_CARD_RESULT,
    UPDATE_LOCK_PERMISSIONS,
    CLEAN_LOCK_PERMISSIONS;
    public static EnumEntries<RayonicsState> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
