/*
 * Names three network events; getEntries hands back one EnumEntries list built from values() when
 * the class initializes.
 */
package com.valnovel.transport.sources.transports.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkStatus {
    Available,
    Lost,
    CapabilitiesChanged;

    public static EnumEntries<NetworkStatus> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
