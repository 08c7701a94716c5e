/*
 * Holds three flags: whether the user is active, whether the device id matches, and whether
 * two-factor identification is on.
 */
package com.valnovel.app.private_.model.auth

import androidx.annotation.Keep

@Keep
data class LoginInformation (
    val isActiveUser: Boolean,
    val isCorrectDeviceId: Boolean,
    val twoFactorIdentificationEnabled: Boolean
)
