/*
 * Content-type function for the device rows: a shared singleton that returns null for every
 * device. The screen wraps it in items$default$3, so every device row reports the same null type.
 */
package com.valnovel.ui.screens.newKey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
    public static final NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1 INSTANCE = new NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1();

    public NewKeyChooseScreenKt$NewKeySelectScreen$2$1$invoke$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
