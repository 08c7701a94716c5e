package com.valnovel.ui.util.components;

import nb.l_2;

import o1.y_2;

import za.n_2;

/**
 * The single shared instance that DefaultText uses when bit 0x40 of its defaults is set.
 */
final class DefaultTextOnTextLayout extends l_2 implements mb.l_2 {
    public static final DefaultTextOnTextLayout INSTANCE = new DefaultTextOnTextLayout();

    public DefaultTextOnTextLayout() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        invoke((y_2) result);
        return n_2.a;
    }

    // Default text layout callback: does nothing.
    public final void invoke(y_2 it) {
    }
}
