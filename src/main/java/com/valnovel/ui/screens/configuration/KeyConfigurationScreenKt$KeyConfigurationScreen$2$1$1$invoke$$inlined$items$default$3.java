/*
 * Adapts a per-item content-type function into a per-index one for a lazy list. It looks up the
 * item at the given index in the captured list and returns the content-type function's result for
 * it.
 */
package com.valnovel.ui.screens.configuration;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$3 extends Lambda implements Function1 {
    public final Function1 $contentType;
    public final List $items;

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$3(Function1 function1, List list) {
        super(1);
        this.$contentType = function1;
        this.$items = list;
    }

    public final Object invoke(int i10) {
        // Out-of-range indexes make List.get throw before the content-type function is called.
        return this.$contentType.invoke(this.$items.get(i10));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
