package com.valnovel.ui.screens.account;

import ac.p0_2;

import android.content.Context;

import mb.Function0;

import za.Unit;

public interface ChangePasswordViewModelInterface {
    p0_2<Boolean> getLoading();

    /**
     * The last argument is a no-argument callback. When it runs is left to the implementation.
     */
    void changePassword(String str, String str2, String str3, Context context, Function0<Unit> function0);
}
