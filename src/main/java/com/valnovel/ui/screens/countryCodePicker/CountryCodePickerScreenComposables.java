/*
 * Holds one shared composable wrapper around the country code picker's search row, created when
 * the class loads.
 */
package com.valnovel.ui.screens.countryCodePicker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CountryCodePickerScreenComposables {
    public static final CountryCodePickerScreenComposables INSTANCE =
            new CountryCodePickerScreenComposables();
    /**
     * Key -1318835507 identifies this lambda's group, and false marks it as untracked.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 =
            ComposableLambdaKt.composableLambdaInstance(-1318835507, false, CountryCodePickerSearchLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda_1;
    }
}
