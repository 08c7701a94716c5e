/*
 * Adapts a per-item key function to a function of the list index: index i returns
 * key.invoke(items.get(i)), so an out-of-range index fails at the list lookup.
 */
package com.valnovel.ui.screens.countryCodePicker;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyMapper extends Lambda implements Function1 {
    public final Function1 key;
    public final List items;

    public ItemKeyMapper(Function1 keySelector, List list) {
        super(1);
        this.key = keySelector;
        this.items = list;
    }

    public final Object invoke(int index) {
        return key.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
