/*
 * Base for settings rows. It holds a non-null Type tag, fixed by each subclass, and a read-only
 * flag, both set once.
 */
package com.valnovel.ui.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public class SettingsModel {

    private final Type type;

    private final boolean isReadonly;

    public static final int $stable = 0;

    public SettingsModel(Type type, boolean isReadonly) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isReadonly = isReadonly;
    }

    public final Type getType() {
        return this.type;
    }

    public final boolean isReadonly() {
        return this.isReadonly;
    }

    /**
     * In these files CheckboxModel uses Checkbox and SettingsSliderModel uses Seekbar, while
     * SettingsTextModel and SettingsFloatModel both use EditText.
     */
    public enum Type {
        Checkbox,
        Seekbar,
        SeekbarChooser,
        EditText;

        private static final EnumEntries<Type> ENTRIES = EnumEntriesKt.enumEntries(Type.values());

        public static EnumEntries<Type> getEntries() {
            return ENTRIES;
        }
    }

}
