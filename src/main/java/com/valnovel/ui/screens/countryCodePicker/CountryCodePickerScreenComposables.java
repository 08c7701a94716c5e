package com.valnovel.ui.screens.countryCodePicker;

import androidx.compose.runtime.j_2;

import composable.ComposableLambdas;

import core.Unit;

import functions.Function2;

public final class CountryCodePickerScreenComposables {
    public static final CountryCodePickerScreenComposables INSTANCE =
            new CountryCodePickerScreenComposables();
    /**
     * The field is not final, so getLambda1 returns whatever was last assigned to it.
     */
    public static Function2<j_2, Integer, Unit> lambda_1 =
            ComposableLambdas.lambdaInstance(CountryCodePickerSearchLambda.INSTANCE, false, -1318835507);

    public final Function2<j_2, Integer, Unit> getLambda1() {
        return lambda_1;
    }
}
