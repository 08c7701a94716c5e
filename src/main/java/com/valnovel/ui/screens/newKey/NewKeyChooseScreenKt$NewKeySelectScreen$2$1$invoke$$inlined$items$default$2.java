/*
 * Turns a per-item key function into an index-based one. For an index, it fetches that element
 * from the captured list and returns what the key function gives for it. An index outside the list
 * throws from List.get.
 */
package com.valnovel.ui.screens.newKey;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$2 extends Lambda implements Function1 {
    public final Function1 $key;
    public final List $items;

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$2(Function1 function1, List list) {
        super(1);
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
