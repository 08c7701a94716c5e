/*
 * Immutable settings row for a text value, tagged Type.EditText, with a title, description, hint
 * and onTextChanged callback.
 */
package com.valnovel.ui.models;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsTextModel extends SettingsModel {

    private final int id;

    private final String currentValue;

    private final String title;

    private final String description;

    private final String hint;

    private final Function1<String, Unit> onTextChanged;

    public static final int $stable = 0;

    public SettingsTextModel(int id, String currentValue, String title, String description, String hint, boolean isReadonly, Function1<? super String, Unit> onTextChanged) {
        // All five object arguments, currentValue included, must be non-null or
        // checkNotNullParameter throws.
        super(Type.EditText, isReadonly);
        Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.id = id;
        this.currentValue = currentValue;
        this.title = title;
        this.description = description;
        this.hint = hint;
        // The cast only narrows the wildcard: a function taking any supertype of String also takes
        // a String.
        this.onTextChanged = (Function1<String, Unit>) onTextChanged;
    }

    /**
     * Fixed at construction; edits reach the caller only through onTextChanged, so this value is
     * never updated.
     */
    public final String getCurrentValue() { return this.currentValue; }

    public final String getDescription() { return this.description; }

    public final String getHint() { return this.hint; }

    public final int getId() { return this.id; }

    public final Function1<String, Unit> getOnTextChanged() { return this.onTextChanged; }

    public final String getTitle() { return this.title; }
}
