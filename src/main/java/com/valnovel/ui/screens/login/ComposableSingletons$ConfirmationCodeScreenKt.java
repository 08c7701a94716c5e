package com.valnovel.ui.screens.login;

import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;

import i0.b_2;

import m.o_2;

import mb.Function3;
import mb.Function4;

import za.Unit;

public final class ComposableSingletons$ConfirmationCodeScreenKt {
    public static final ComposableSingletons$ConfirmationCodeScreenKt INSTANCE = new ComposableSingletons$ConfirmationCodeScreenKt();
    /**
     * Fields 1–3 wrap three separate but identical text lambdas, and 4 and 5 wrap the flashcall
     * and resend-code button labels. Each is created once at class load with its own integer
     * argument.
     */
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_1 = b_2.c(ComposableSingletons$ConfirmationCodeScreenKt$1.INSTANCE, false, -2118529634);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_2 = b_2.c(ComposableSingletons$ConfirmationCodeScreenKt$2.INSTANCE, false, 863802207);
    public static Function4<o_2, String, Composer, Integer, Unit> lambda_3 = b_2.c(ComposableSingletons$ConfirmationCodeScreenKt$3.INSTANCE, false, 8516176);
    public static Function3<z1_2, Composer, Integer, Unit> lambda_4 = b_2.c(ComposableSingletons$ConfirmationCodeScreenKt$4.INSTANCE, false, -1672182303);
    public static Function3<z1_2, Composer, Integer, Unit> lambda_5 = b_2.c(ComposableSingletons$ConfirmationCodeScreenKt$5.INSTANCE, false, -16400488);

    /**
     * The getters return the public, non-final fields as they stand, so any reassignment shows up
     * here.
     */
    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_1$ui_openyRelease() {
        return lambda_1;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_2$ui_openyRelease() {
        return lambda_2;
    }

    public final Function4<o_2, String, Composer, Integer, Unit> getLambda_3$ui_openyRelease() {
        return lambda_3;
    }

    public final Function3<z1_2, Composer, Integer, Unit> getLambda_4$ui_openyRelease() {
        return lambda_4;
    }

    public final Function3<z1_2, Composer, Integer, Unit> getLambda_5$ui_openyRelease() {
        return lambda_5;
    }
}
