/*
 * Holds the nine RayonicsSettings content lambdas as shared singletons. lambda_1 to lambda_5 are
 * RowScope labels, lambda_6 is the column with the rayonics_state_connecting text, lambda_7 is a
 * card that embeds lambda_6, lambda_8 shows the AnimatedContent number and lambda_9 draws the
 * card_id_hint text. Each is created once at class initialization and read through a getter, so
 * every caller shares the same wrapper objects.
 */
package com.valnovel.ui.screens.keyCryptoSettings;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$RayonicsSettingsScreenKt {
    public static final ComposableSingletons$RayonicsSettingsScreenKt INSTANCE = new ComposableSingletons$RayonicsSettingsScreenKt();
    /**
     * Fields are set in declaration order when the class initializes, with INSTANCE first. Every
     * ComposableLambdaKt.c call passes false and an integer that no other entry here shares.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(1519638710, false, ComposableSingletons$RayonicsSettingsScreenKt$1.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(-2071217377, false, ComposableSingletons$RayonicsSettingsScreenKt$2.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(350536382, false, ComposableSingletons$RayonicsSettingsScreenKt$3.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.composableLambdaInstance(-11834314, false, ComposableSingletons$RayonicsSettingsScreenKt$4.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.composableLambdaInstance(1572779679, false, ComposableSingletons$RayonicsSettingsScreenKt$5.INSTANCE);
    /**
     * lambda_6 is declared before lambda_7, but lambda_7's body reads it through getLambda_6 only
     * when invoked, so initialization does not depend on this order.
     */
    public static Function2<Composer, Integer, Unit> lambda_6 = ComposableLambdaKt.composableLambdaInstance(1397955344, false, ComposableSingletons$RayonicsSettingsScreenKt$6.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_7 = ComposableLambdaKt.composableLambdaInstance(124893293, false, ComposableSingletons$RayonicsSettingsScreenKt$7.INSTANCE);
    /**
     * The Function4 type lists the AnimatedContentScope receiver, the Int value shown as text, the
     * Composer and the changed flags, in that order.
     */
    public static Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> lambda_8 = ComposableLambdaKt.composableLambdaInstance(851520849, false, ComposableSingletons$RayonicsSettingsScreenKt$8.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_9 = ComposableLambdaKt.composableLambdaInstance(984034426, false, ComposableSingletons$RayonicsSettingsScreenKt$9.INSTANCE);

    /**
     * Each getter returns the static field's current value, so any later assignment to the public
     * field is what callers receive.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_6$ui_openyRelease() {
        return lambda_6;
    }

    public final Function2<Composer, Integer, Unit> getLambda_7$ui_openyRelease() {
        return lambda_7;
    }

    /**
     * Returns the AnimatedContent content; its Integer argument is the value that lambda_8's body
     * turns into text with String.valueOf.
     */
    public final Function4<AnimatedContentScope, Integer, Composer, Integer, Unit> getLambda_8$ui_openyRelease() {
        return lambda_8;
    }

    public final Function2<Composer, Integer, Unit> getLambda_9$ui_openyRelease() {
        return lambda_9;
    }
}
