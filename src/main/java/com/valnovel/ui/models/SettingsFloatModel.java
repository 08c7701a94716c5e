/*
 * Immutable settings row for a float value, with bounds, title, description and a callback for the
 * edited value.
 */
package com.valnovel.ui.models;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsFloatModel extends SettingsModel {
    private final int id;

    private final float currentValue;

    private final float min;

    private final float max;

    private final String title;

    private final String description;

    private final Function1<Float, Unit> onTextChanged;

    public static final int $stable = 0;

    public SettingsFloatModel(
            int id,
            float currentValue,
            float min,
            float max,
            String title,
            String description,
            boolean isReadonly,
            Function1<? super Float, Unit> onTextChanged
    ) {
        // Tagged EditText like SettingsTextModel, so code that must tell the two apart has to
        // check the class, not getType().
        super(Type.EditText, isReadonly);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.id = id;
        this.currentValue = currentValue;
        // The constructor does not check that min ≤ currentValue ≤ max or that min ≤ max; callers
        // must supply consistent bounds.
        this.min = min;
        this.max = max;
        this.title = title;
        this.description = description;
        // The cast only narrows the wildcard: a function that accepts any supertype of Float also
        // accepts a Float.
        this.onTextChanged = (Function1<Float, Unit>) onTextChanged;
    }

    public final float getCurrentValue() { return this.currentValue; }

    public final String getDescription() { return this.description; }

    public final int getId() { return this.id; }

    public final float getMax() { return this.max; }

    public final float getMin() { return this.min; }

    public final Function1<Float, Unit> getOnTextChanged() { return this.onTextChanged; }

    public final String getTitle() { return this.title; }
}
