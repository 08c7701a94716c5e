package com.valnovel.ui.screens.pinCode;

import ac.c0_2;

import android.content.Context;

import mb.l_2;

import za.n_2;

/**
 * The entered PIN is exposed as a String holder. setPinCode replaces the whole holder, not just
 * its value.
 */
public interface PinCodeViewModelInterface {
    public c0_2<String> getPinCode();

    public void setPinCode(c0_2<String> stateFlow);

    public void clearPinCode();

    public void clickPinItem(int index);

    public void dropLast();

    public void setPin(Context context);

    public void showBiometricDialog(Context context, l_2<? super String, n_2> function1);
}
