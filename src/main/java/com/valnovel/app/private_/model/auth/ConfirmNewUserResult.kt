/*
 * Holds how many seconds must pass before the SMS code can be resent; @Keep stops shrinking from
 * removing or renaming it.
 */
package com.valnovel.app.private_.model.auth

import androidx.annotation.Keep

@Keep
data class ConfirmNewUserResult (
    val secondsWaitToAllowedResendSmsWithCode: Int
)
