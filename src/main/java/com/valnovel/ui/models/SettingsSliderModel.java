/*
 * Immutable settings row for an integer value in a range, tagged Type.Seekbar. It carries a title,
 * a description and the onNumChanged callback for new values.
 */
package com.valnovel.ui.models;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SettingsSliderModel extends SettingsModel {

    private final int id;

    private final int currentValue;

    private final int minValue;

    private final int maxValue;

    private final String title;

    private final String description;

    private final Function1<Integer, Unit> onNumChanged;

    public static final int $stable = 0;

    public SettingsSliderModel(int id, int currentValue, int minValue, int maxValue, String title, String description, boolean isReadonly, Function1<? super Integer, Unit> onNumChanged) {
        // Title, description and onNumChanged must be non-null. The bounds and current value are
        // stored unchecked, so a minValue above maxValue is kept as given.
        super(Type.Seekbar, isReadonly);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onNumChanged, "onNumChanged");
        this.id = id;
        this.currentValue = currentValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.title = title;
        this.description = description;
        // The cast only narrows the wildcard: a function taking any supertype of Integer also
        // takes an Integer.
        this.onNumChanged = (Function1<Integer, Unit>) onNumChanged;
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    /**
     * Holding the callback does not change currentValue; a new value is only reported through it.
     */
    public final Function1<Integer, Unit> getOnNumChanged() {
        return this.onNumChanged;
    }

    public final String getTitle() {
        return this.title;
    }
}
