package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import i0.b_2;

import m.o_2;

import mb.p_2;
import mb.q_2;
import mb.r_2;

import za.n_2;

/**
 * Holds the nine wrapped lambdas for the Rayonics settings screen. Each getter returns the current
 * value of its field, which is public, static and not final.
 */
public final class ComposableSingletons$RayonicsSettingsScreenKt {
    public static final ComposableSingletons$RayonicsSettingsScreenKt INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt();
    /**
     * Fields are set in declaration order when the class initializes, with INSTANCE first. Every
     * b_2.c call passes false and an integer that no other entry here shares.
     */
    public static q_2<RowScope, Composer, Integer, n_2> lambda_1 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$1.INSTANCE,
            false, 1519638710);
    public static q_2<RowScope, Composer, Integer, n_2> lambda_2 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$2.INSTANCE,
            false, -2071217377);
    public static q_2<RowScope, Composer, Integer, n_2> lambda_3 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$3.INSTANCE,
            false, 350536382);
    public static q_2<RowScope, Composer, Integer, n_2> lambda_4 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$4.INSTANCE,
            false, -11834314);
    public static q_2<RowScope, Composer, Integer, n_2> lambda_5 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$5.INSTANCE,
            false, 1572779679);
    /**
     * lambda_6 is set before lambda_7, whose body fetches it through INSTANCE.
     */
    public static p_2<Composer, Integer, n_2> lambda_6 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$6.INSTANCE,
            false, 1397955344);
    public static p_2<Composer, Integer, n_2> lambda_7 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$7.INSTANCE,
            false, 124893293);
    /**
     * This is the only four-type-argument entry. It takes the AnimatedContent scope and an Integer
     * value besides the Composer and flags.
     */
    public static r_2<o_2, Integer, Composer, Integer, n_2> lambda_8 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$8.INSTANCE,
            false, 851520849);
    public static p_2<Composer, Integer, n_2> lambda_9 = b_2.c(ComposableSingletons$RayonicsSettingsScreenKt$9.INSTANCE,
            false, 984034426);

    public final q_2<RowScope, Composer, Integer, n_2> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final q_2<RowScope, Composer, Integer, n_2> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final q_2<RowScope, Composer, Integer, n_2> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final q_2<RowScope, Composer, Integer, n_2> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final q_2<RowScope, Composer, Integer, n_2> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final p_2<Composer, Integer, n_2> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }

    public final p_2<Composer, Integer, n_2> getLambda_7$ui_openyRelease() {
        return lambda_7;
    }

    public final r_2<o_2, Integer, Composer, Integer, n_2> getLambda_8$ui_openyRelease() {
        return lambda_8;
    }

    public final p_2<Composer, Integer, n_2> getLambda_9$ui_openyRelease() {
        return lambda_9;
    }
}
