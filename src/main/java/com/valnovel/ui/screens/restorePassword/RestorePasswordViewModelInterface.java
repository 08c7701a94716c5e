/*
 * Contract between the password-restore screen and its view model: the phone number is held,
 * cleared and validated here, validity can also be observed as LiveData, and restore reports a
 * Result-wrapped KeyOperationResult to its callback.
 */
package com.valnovel.ui.screens.restorePassword;

import androidx.lifecycle.LiveData;

import com.valnovel.ui.util.Result;

import app.facades.model.KeyOperationResult;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface RestorePasswordViewModelInterface {

    void restore(Function1<? super Result<KeyOperationResult>, Unit> onComplete);

    String getPhoneNumber();

    void setPhoneNumber(String str);

    void clearPhoneNumber();

    boolean isPhoneNumberValid();

    LiveData<Boolean> getValidLD();
}
