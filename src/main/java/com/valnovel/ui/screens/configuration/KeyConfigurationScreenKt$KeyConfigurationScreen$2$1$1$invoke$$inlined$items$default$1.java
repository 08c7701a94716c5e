/*
 * Default item-key function for a lazy list of settings; it returns null for every item it is
 * given, whatever its type.
 */
package com.valnovel.ui.screens.configuration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1 extends Lambda implements Function1 {
    /**
     * A single shared instance serves all callers, since the function holds no state.
     */
    public static final KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1 INSTANCE = new KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1();

    public KeyConfigurationScreenKt$KeyConfigurationScreen$2$1$1$invoke$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
