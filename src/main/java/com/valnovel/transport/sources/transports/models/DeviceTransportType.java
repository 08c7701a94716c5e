/*
 * Lists the kinds of device link; getEntries returns a Kotlin EnumEntries built once from values()
 * when the class loads.
 */
package com.valnovel.transport.sources.transports.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeviceTransportType {
    Central,
    Peripheral,
    SwitchBot,
    PrisaNo,
    Rayonics;


    public static EnumEntries<DeviceTransportType> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
