/*
 * Shared no-op callback that DefaultText_CIv1rSQ uses for onTextLayout when bit 0x40 of its
 * defaults is set; the untyped invoke casts its argument to TextLayoutResult and returns Unit.
 */
package com.valnovel.ui.util.components;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;

final class DefaultTextOnTextLayout extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultTextOnTextLayout INSTANCE = new DefaultTextOnTextLayout();

    public DefaultTextOnTextLayout() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        invoke((TextLayoutResult) result);
        return Unit.INSTANCE;
    }

    // Default text layout callback: does nothing.
    public final void invoke(TextLayoutResult it) {
    }
}
