/*
 * Enum of five flavor names; getEntries gives them as a list in declaration order, built once from
 * values().
 */
package com.valnovel.ui.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FlavorType {
    smk,
    laskomex,
    airkey,
    ackilit,
    openy;

    private static final EnumEntries<FlavorType> ENTRIES = EnumEntriesKt.enumEntries(FlavorType.values());

    public static EnumEntries<FlavorType> getEntries() {
        return ENTRIES;
    }
}
