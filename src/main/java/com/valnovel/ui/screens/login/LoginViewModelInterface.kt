/*
 * Declares what a login screen's view model must provide: requesting and resending confirmation
 * codes, receiving codes from an Android intent, logging in by phone and code, checking input and
 * linking a new device. Most results come back through callbacks, while confirmCode suspends and
 * returns a Boolean. State such as the resend countdown, code length, dialog visibility and login
 * loading is exposed as flows.
 */
package com.valnovel.ui.screens.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import android.content.Intent
import app.facades.flow.RsaLoggerTarget.ConfirmCodeType

interface LoginViewModelInterface {
    /**
     * onSent defaults to a no-op, so callers may leave it out.
     */
    fun requestConfirmationCode(phone: String, type: String, onError: (String) -> Unit, onSent: () -> Unit = {})
    val secondsWaitToResend: Flow<Int>
    fun startOtpReceiverClient(context: Context)
    fun onOtpReceive(intent: Intent?, onCode: (result: String) -> Unit)
    val confirmCodeType: Flow<ConfirmCodeType>
    val numberOfDigitsInCode: Flow<Int>
    fun changeDialogState(isOpen: Boolean)
    fun LoginByOTP(phoneNumber: String, code: String, onSuccess: () -> Unit, onError: (String) -> Unit)
    fun loginInformation(phoneNumber: String, error: (String) -> Unit, success: () -> Unit, failed: (onStepClick: () -> Unit) -> Unit)
    val dialogIsOpen: StateFlow<Boolean>
    fun getNumberOfDigitsInCode(): Int
    fun isPasswordValid(password: String): Boolean

    fun isPhoneNumberValid(number: String): Boolean

    val loadingLogin: StateFlow<Boolean>
    fun getIsActiveUser(): Boolean
    val phoneNumber: String;
    fun resendCode(type: ConfirmCodeType)
    suspend fun confirmCode(code: String): Boolean
    fun linkNewDevice(context: Context, login: String,password: String, onSuccess: () -> Unit, onFailure: () -> Unit, onError: (String) -> Unit)
}
