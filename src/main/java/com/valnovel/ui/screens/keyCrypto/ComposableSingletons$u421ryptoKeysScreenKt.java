package com.valnovel.ui.screens.keyCrypto;

import androidx.compose.runtime.Composer;

import i0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import m.o_2;

import r.c_2;

/**
 * Each lambda is wrapped exactly once at class load with a distinct key and false. The fields are
 * public, static and non-final, so reassigning one changes what its getter returns for every
 * caller.
 */
public final class ComposableSingletons$u421ryptoKeysScreenKt {
    public static final ComposableSingletons$u421ryptoKeysScreenKt INSTANCE = new ComposableSingletons$u421ryptoKeysScreenKt();
    public static Function3<c_2, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$1.INSTANCE,
            false, 880812940);
    public static Function2<Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$2.INSTANCE, false,
            -178285880);
    /**
     * lambda_3 through lambda_6 have identical bodies. They stay separate instances only through
     * their keys: 159097278, 76936373, -1598302510 and 361006082.
     */
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$3.INSTANCE,
            false, 159097278);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_4 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$4.INSTANCE,
            false, 76936373);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_5 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$5.INSTANCE,
            false, -1598302510);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_6 = b_2.c(ComposableSingletons$u421ryptoKeysScreenKt$6.INSTANCE,
            false, 361006082);

    /**
     * Each getter returns the current field value, not a copy, so the result reflects any
     * reassignment.
     */
    public final Function3<c_2, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }
}
