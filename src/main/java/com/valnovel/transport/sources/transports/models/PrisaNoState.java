/*
 * Three states of a PrisaNo device, with getEntries returning a cached EnumEntries made from
 * values() at class load.
 */
package com.valnovel.transport.sources.transports.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrisaNoState {
    INSIGHT,
    AVAILABLE_FOR_CREATE,
    DISCONNECTED;

    public static EnumEntries<PrisaNoState> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
