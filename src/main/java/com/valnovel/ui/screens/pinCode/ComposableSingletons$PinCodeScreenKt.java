package com.valnovel.ui.screens.pinCode;

import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.q_2;

import za.n_2;

/**
 * Holds the two button bodies. They are built once when the class loads and shared by every
 * caller.
 */
public final class ComposableSingletons$PinCodeScreenKt {
    public static final ComposableSingletons$PinCodeScreenKt INSTANCE = new ComposableSingletons$PinCodeScreenKt();
    /**
     * The fields are public and not final, so reassigning one changes the content for every screen
     * that reads it.
     */
    public static q_2<z1_2, Composer, Integer, n_2> lambda_1 = b_2.c(ComposableSingletons$PinCodeScreenKt$1.INSTANCE, false, 872659152);
    public static q_2<z1_2, Composer, Integer, n_2> lambda_2 = b_2.c(ComposableSingletons$PinCodeScreenKt$2.INSTANCE, false, -996325624);

    public final q_2<z1_2, Composer, Integer, n_2> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final q_2<z1_2, Composer, Integer, n_2> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
