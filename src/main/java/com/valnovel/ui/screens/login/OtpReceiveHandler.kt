/*
 * Sends each received Intent to viewModel.onOtpReceive with a new OtpCodeSetter over codeValue, so
 * any reported code reaches confirmationCodeScreenLambda2.
 */
package com.valnovel.ui.screens.login

import android.content.Intent

import androidx.compose.runtime.MutableState

class OtpReceiveHandler(
    private val viewModel: LoginViewModelInterface,
    private val codeValue: MutableState<String>,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        viewModel.onOtpReceive(intent, OtpCodeSetter(codeValue))
    }
}
