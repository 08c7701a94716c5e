/*
 * Names the twelve roles of a Material palette and serves as swatch labels in the palette preview;
 * the entries list is built once from values() and keeps declaration order.
 */
package com.valnovel.ui.theme;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum ColorType {
    primary,
    primaryVariant,
    secondary,
    secondaryVariant,
    background,
    surface,
    error,
    onPrimary,
    onSecondary,
    onBackground,
    onSurface,
    onError;

    private static final EnumEntries<ColorType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ColorType> getEntries() {
        return ENTRIES;
    }
}
