package com.valnovel.transport.sources.transports.models;

import a4.CoroutineLauncherKt;

import gb.EnumEntries;

/**
 * Smart door states. getEntries returns a list built once from values().
 */
public enum PrisaNoState {
    INSIGHT,
    AVAILABLE_FOR_CREATE,
    DISCONNECTED;

    public static EnumEntries<PrisaNoState> getEntries() {
        return $ENTRIES;
    }
    private static final EnumEntries $ENTRIES = CoroutineLauncherKt.enumEntries(values());
}
