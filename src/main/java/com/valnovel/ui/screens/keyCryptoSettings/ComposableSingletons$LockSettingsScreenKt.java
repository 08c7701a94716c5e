package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.material3.a0_2;
import androidx.compose.runtime.Composer;

import i0.b_2;

import mb.p_2;
import mb.q_2;

import za.n_2;

/**
 * Holds the wrapped lambdas for the lock settings screen. The fields are public, static and not
 * final, so reassigning one changes what every later getter call returns.
 */
public final class ComposableSingletons$LockSettingsScreenKt {
    public static final ComposableSingletons$LockSettingsScreenKt INSTANCE = new ComposableSingletons$LockSettingsScreenKt();
    /**
     * Set during class initialization in declaration order, after INSTANCE.
     */
    public static p_2<Composer, Integer, n_2> lambda_1 = b_2.c(ComposableSingletons$LockSettingsScreenKt$1.INSTANCE, false,
            -1922342568);
    public static q_2<a0_2, Composer, Integer, n_2> lambda_2 = b_2.c(ComposableSingletons$LockSettingsScreenKt$2.INSTANCE,
            false, 1423023827);

    public final p_2<Composer, Integer, n_2> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final q_2<a0_2, Composer, Integer, n_2> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }
}
