/*
 * A password-change view model exposes a loading flag as a StateFlow and a changePassword action
 * that takes three strings, a Context and a callback.
 */
package com.valnovel.ui.screens.account;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface ChangePasswordViewModelInterface {
    StateFlow<Boolean> getLoading();

    void changePassword(String str, String str2, String str3, Context context, Function0<Unit> function0);
}
