/*
 * Keeps five composable lambdas for the confirmation-code screen in static fields, each wrapping
 * the INSTANCE of the matching numbered lambda class. All are built once when the class loads, and
 * each getter returns its field's current value. Fields 1 to 3 take an AnimatedContentScope and a
 * String and draw that string; fields 4 and 5 take a RowScope and draw the use_flashcall and
 * resend_code button labels.
 */
package com.valnovel.ui.screens.login;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ComposableSingletons$ConfirmationCodeScreenKt {
    public static final ComposableSingletons$ConfirmationCodeScreenKt INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt();
    /**
     * lambda_1 to lambda_3 wrap three separate instances whose typed bodies draw text the same
     * way, each under its own key number.
     */
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_1 = ComposableLambdaKt.composableLambdaInstance(-2118529634, false, ComposableSingletons$ConfirmationCodeScreenKt$1.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_2 = ComposableLambdaKt.composableLambdaInstance(863802207, false, ComposableSingletons$ConfirmationCodeScreenKt$2.INSTANCE);
    public static Function4<AnimatedContentScope, String, Composer, Integer, Unit> lambda_3 = ComposableLambdaKt.composableLambdaInstance(8516176, false, ComposableSingletons$ConfirmationCodeScreenKt$3.INSTANCE);
    /**
     * lambda_4 and lambda_5 differ only in the string resource they show.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1672182303, false, ComposableSingletons$ConfirmationCodeScreenKt$4.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda_5 = ComposableLambdaKt.composableLambdaInstance(-16400488, false, ComposableSingletons$ConfirmationCodeScreenKt$5.INSTANCE);

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<AnimatedContentScope, String, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }
}
