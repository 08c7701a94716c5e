/*
 * Holds a confirmation-code request result: the active-user flag, the number of digits in the
 * code, and the resend wait in seconds.
 */
package com.valnovel.app.private_.model.auth

import androidx.annotation.Keep

@Keep
data class RequestConfirmationCodeResult (
    val isActiveUser: Boolean,
    val numberOfDigitsInCode: Int,
    val secondsWaitToAllowedResendSmsWithCode: Int
)
