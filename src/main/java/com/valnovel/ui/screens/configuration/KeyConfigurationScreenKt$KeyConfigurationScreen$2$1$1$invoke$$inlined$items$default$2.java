/*
 * Adapts a per-item key function into a per-index one for a lazy list. Given an index, it looks up
 * the item in the captured list and returns the key function's result for that item.
 */
package com.valnovel.ui.screens.configuration;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$2 extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $items;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$2(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i10) {
        // The index must be within the list, or List.get throws IndexOutOfBoundsException.
        return this.$key.invoke(this.$items.get(i10));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
