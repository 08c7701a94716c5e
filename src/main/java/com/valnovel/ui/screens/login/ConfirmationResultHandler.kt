/*
 * Handles a failed confirmation-code check: it passes loading with false and wrongCodeState with
 * true to screen helpers, then shows the message.
 */
package com.valnovel.ui.screens.login

import androidx.compose.runtime.MutableState

import app.util.MessageToasts

class ConfirmationResultHandler(
    private val loading: MutableState<Boolean>,
    private val wrongCodeState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        confirmationCodeScreenLambda10(loading, false)
        confirmationCodeScreenLambda13(wrongCodeState, true)
        MessageToasts.showMessage(it)
    }
}
