/*
 * Contract for the pin-code view model. It exposes the code as a MutableStateFlow of String,
 * operations that edit or clear it, a context-taking setPin, and a biometric dialog that reports a
 * String through a callback.
 */
package com.valnovel.ui.screens.pinCode;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface PinCodeViewModelInterface {
    public MutableStateFlow<String> getPinCode();

    public void setPinCode(MutableStateFlow<String> stateFlow);

    public void clearPinCode();

    public void clickPinItem(int index);

    public void dropLast();

    public void setPin(Context context);

    public void showBiometricDialog(Context context, Function1<? super String, Unit> function1);
}
