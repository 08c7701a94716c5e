/*
 * Callback that passes each OTP string it gets, together with codeValue, to
 * confirmationCodeScreenLambda2.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState

class OtpCodeSetter(private val codeValue: MutableState<String>) : (String) -> Unit {
    override fun invoke(otp: String) {
        confirmationCodeScreenLambda2(codeValue, otp)
    }
}
