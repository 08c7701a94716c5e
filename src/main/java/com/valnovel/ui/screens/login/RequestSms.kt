/*
 * Click handler that first passes codeValue and an empty string to confirmationCodeScreenLambda2,
 * then asks viewModel for an "sms" code to phoneNumber.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState

class RequestSms(
    private val viewModel: LoginViewModelInterface,
    private val codeValue: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        confirmationCodeScreenLambda2(codeValue, "")
        viewModel.requestConfirmationCode(
            viewModel.phoneNumber, "sms", QueryForwarder2
        )
    }
}
