/*
 * Submits the entered confirmation code for the view model's stored phone number.
 * ConfirmationResultHandler, built from the loading and wrong-code states, is the error callback.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState

suspend fun loginWithOtp(
    viewModel: LoginViewModelInterface,
    doOnSuccess: () -> Unit,
    codeValue: MutableState<String>,
    loading: MutableState<Boolean>,
    wrongCodeState: MutableState<Boolean>,
) {
    // codeValue is read once here, so later edits to that state do not change a request already
    // sent.
    viewModel.LoginByOTP(
        phoneNumber = viewModel.phoneNumber,
        code = codeValue.value,
        onSuccess = doOnSuccess,
        onError = ConfirmationResultHandler(loading, wrongCodeState)
    )
}
