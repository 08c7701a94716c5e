/*
 * Runs a phone-number login and device-linking flow, sending commands through KeyServerGateway and
 * exposing progress as state flows for the UI. loginInformation checks the number first, shows the
 * device-used dialog if the server asks for it, and then calls requestConfirmationCode. That call
 * stores the code type, active-user flag, phone number and digit count, starts the resend
 * countdown, and navigates to code entry. The code is then submitted through LoginByOTP or
 * confirmCode, and onOtpReceive can fill it in from an SMS once startOtpReceiverClient has run.
 * resendCode and confirmCode reuse the phone number saved by the last successful
 * requestConfirmationCode, so that call must come first.
 */
package com.valnovel.ui.screens.login

import android.content.Context
import android.content.Intent
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.facades.flow.LinkDeviceCollector
import app.facades.flow.RsaLoggerTarget
import app.session.LoginResult
import app.session.LoginSession
import app.session.Preferences
import app.util.MessageToasts
import session.LoginSessionCollector
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.openy.keyring.R
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.model.auth.LoginInformation
import com.valnovel.app.private_.model.auth.RequestConfirmationCodeResult
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.LinkNewDeviceCommand
import com.valnovel.app.private_.network.messages.commands.LoginByOTPCommand
import com.valnovel.app.private_.network.messages.commands.LoginInformationCommand
import com.valnovel.app.private_.network.messages.commands.RequestConfirmationCodeCommand
import com.valnovel.ui.util.Result
import com.valnovel.ui.util.choose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel(), LoginViewModelInterface {
    /**
     * Every request checks this facade's loginSession first; when it is null, each method except
     * confirmCode throws inside its coroutine.
     */
    private val authenticationWorker = App.instance.authenticationFacade

    private val _loadingLogin = MutableStateFlow(false)
    override val loadingLogin: StateFlow<Boolean> = _loadingLogin.asStateFlow()

    private val _dialogIsOpen = MutableStateFlow(false)
    override val dialogIsOpen: StateFlow<Boolean> = _dialogIsOpen.asStateFlow()

    /**
     * Holds Int.MIN_VALUE until runTimer's first tick emits a real count.
     */
    private val _secondsWaitToResend = MutableStateFlow(Int.MIN_VALUE)
    override val secondsWaitToResend: Flow<Int> = _secondsWaitToResend.asStateFlow()

    /**
     * Starts as a bare Job so the first runTimer call can cancel it without a null check.
     */
    private var timerJob: Job = Job()

    /**
     * Cancels any running countdown so only one ever emits. Each value in 0..n waits one second
     * and then emits n minus itself, so n = 3 emits 3, 2, 1, 0 at seconds 1 to 4.
     */
    private suspend fun runTimer(secondsWaitToAllowedResendSmsWithCode: Int) {
        timerJob.cancel()
        timerJob = viewModelScope.launch {
            (0..secondsWaitToAllowedResendSmsWithCode).asFlow()
                .onEach { delay(1000) }
                .collect {
                    _secondsWaitToResend.emit(secondsWaitToAllowedResendSmsWithCode - it)
                }
        }
    }

    private val _numberOfDigitsInCode = MutableStateFlow(4)
    override val numberOfDigitsInCode: Flow<Int> = _numberOfDigitsInCode.asStateFlow()

    private val _isActiveUser = MutableStateFlow(false)
    private val _phoneNumber = MutableStateFlow("")
    private val _confirmCodeType = MutableStateFlow(RsaLoggerTarget.ConfirmCodeType.sms)
    override val confirmCodeType: Flow<RsaLoggerTarget.ConfirmCodeType> = _confirmCodeType.asStateFlow()

    override fun LoginByOTP(
        phoneNumber: String,
        confirmationCode: String,
        doOnSuccess: () -> Unit,
        showError: (String) -> Unit
    ) {
        // Loading is set at once, but it is cleared only from the result callback below.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingLogin.emit(true)

            // The authentication manager has to be set up before any request
            val loginSession = authenticationWorker.loginSession
                ?: throw UninitializedPropertyAccessException("lateinit property _authentificationManager has not been initialized")
            KeyServerGateway.getExecutorFlow().executeFlow(LoginByOTPCommand(phoneNumber, confirmationCode))
                .collect(
                    LoginSessionCollector(
                        {
                            // The callback starts a separate coroutine, and the two 500 ms delays
                            // order the UI: loading turns off half a second after the result, and
                            // the outcome is handled half a second after that.
                            viewModelScope.launch {
                                delay(500)
                                _loadingLogin.emit(false)
                                delay(500)
                                // choose turns an Error status into Result.Error carrying the
                                // server message; every other status becomes Result.Success with
                                // the status itself.
                                when (val result = choose(
                                    it.status == LoginResult.Status.Error,
                                    Result.Error(it.message),
                                    Result.Success(it.status)
                                )) {
                                    is Result.Success -> {
                                        // doOnSuccess runs only when the status is Success and
                                        // CredentialsRepository.get() returns null. A Success
                                        // while credentials are stored, or any other non-error
                                        // status, calls nothing.
                                        if (result.data == LoginResult.Status.Success && CredentialsRepository.get() == null) doOnSuccess.invoke();
                                    }

                                    is Result.Error -> {
                                        showError.invoke(result.error.toString())
                                    }

                                    else -> {
                                        // Ignored
                                    }
                                }
                            }
                        },
                        loginSession,
                    )
                )
        }
    }

    /**
     * Only changes the flow value; the UI opens or closes the dialog by observing dialogIsOpen.
     */
    override fun changeDialogState(dialogIsOpen: Boolean) {
        viewModelScope.launch(Dispatchers.Default){
            _dialogIsOpen.emit(dialogIsOpen)
        }
    }

    override fun linkNewDevice(
        context: Context,
        phoneNumber: String,
        password: String,
        doOnSuccess: () -> Unit,
        hasRestrictedKeys: () -> Unit,
        showError: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingLogin.emit(true)

            // The authentication manager has to be set up before any request
            val loginSession = authenticationWorker.loginSession
                ?: throw UninitializedPropertyAccessException("lateinit property _authentificationManager has not been initialized")
            // The password goes with the phone number in one command, and the LinkDeviceCollector
            // callback receives the bare status rather than a result object.
            KeyServerGateway.getExecutorFlow().executeFlow(LinkNewDeviceCommand(phoneNumber, password))
                .collect(
                    LoginSessionCollector(
                        LinkDeviceCollector {
                            viewModelScope.launch {
                                delay(500)
                                _loadingLogin.emit(false)
                                delay(500)
                                // Both Error and LinkNewDevice count as failure here, so either
                                // one shows the local link_new_fail text instead of a server
                                // message.
                                when (
                                    val result = choose(
                                        ((it == LoginResult.Status.Error) ||
                                                (it == LoginResult.Status.LinkNewDevice)),
                                        Result.Error(Unit),
                                        Result.Success(it)
                                    )
                                ) {
                                    is Result.Success -> {
                                        when (result.data) {
                                            LoginResult.Status.Success -> doOnSuccess.invoke()
                                            // Only Success and hasRestrictedKeys reach a
                                            // callback. Every other non-error status does nothing.
                                            LoginResult.Status.hasRestrictedKeys -> hasRestrictedKeys.invoke()
                                            else -> {
                                                // Ignore states
                                            }
                                        }
                                    }

                                    is Result.Error -> {
                                        val errorMessage = context.getString(R.string.link_new_fail)
                                        showError.invoke(errorMessage)
                                    }
                                    else -> {
                                        // Ignore states
                                    }
                                }
                            }
                        },
                        loginSession,
                    )
                )
        }
    }

    /**
     * Decides whether a confirmation code can be requested at once or only after the user accepts
     * the device-used warning.
     */
    override fun loginInformation(
        phoneNumber: String,
        showError: (String) -> Unit,
        navigateConfirmCode: () -> Unit,
        deviceUsedDialog: (doAfterAcceptWarning: () -> Unit) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingLogin.emit(true)

            // The authentication manager has to be set up before any request
            if (authenticationWorker.loginSession == null) {
                throw UninitializedPropertyAccessException("lateinit property _authentificationManager has not been initialized")
            }
            KeyServerGateway.getExecutorFlow().executeFlow(LoginInformationCommand(phoneNumber)
            ).collect {
                // Loading is cleared for each emitted result, and this happens before it is known
                // whether the result succeeded.
                _loadingLogin.emit(false)
                if (it.isSucceeded) {
                    // A successful response whose LoginInformation is null does nothing beyond
                    // clearing loading.
                    it.getValue(LoginInformation::class.java)?.let { info ->
                        if (info.isCorrectDeviceId || !info.isActiveUser) {
                            requestConfirmationCode(
                                phoneNumber,
                                RsaLoggerTarget.ConfirmCodeType.sms.name,
                                showError,
                                navigateConfirmCode
                            )
                        } else {
                            // The code type is always SMS on this path; other types reach
                            // requestConfirmationCode only through resendCode.
                            deviceUsedDialog.invoke {
                                requestConfirmationCode(
                                    phoneNumber,
                                    RsaLoggerTarget.ConfirmCodeType.sms.name,
                                    showError,
                                    navigateConfirmCode
                                )
                            }
                        }
                    }
                } else {
                    showError.invoke(it.error.message)
                }
            }
        }
    }

    /**
     * Handles the broadcast that the SMS Retriever sends after startOtpReceiverClient. Intents
     * with any other action, or with a non-success status, are ignored.
     */
    override fun onOtpReceive(
        intent: Intent?,
        setCodeValue: (String) -> Unit
    ) {
        if (intent == null) return
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // Takes the first run of numberOfDigitsInCode digits. With six digits,
                // "Code 123456" sets "123456".
                Regex("\\d{${_numberOfDigitsInCode.value}}").find(message)?.let {
                    setCodeValue(it.value)
                }
            }
        }
    }

    override fun getIsActiveUser(): Boolean = _isActiveUser.value

    override val phoneNumber: String
        get() = _phoneNumber.value

    override fun getNumberOfDigitsInCode(): Int = _numberOfDigitsInCode.value

    /**
     * authorizationMethod must be the exact name of a ConfirmCodeType constant, because valueOf
     * throws IllegalArgumentException otherwise.
     */
    override fun requestConfirmationCode(
        phoneNumber: String,
        authorizationMethod: String,
        showError: (String) -> Unit,
        navigateConfirmCode: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            // The code type is published before the request is sent, so it changes even if the
            // request then fails.
            _confirmCodeType.emit(RsaLoggerTarget.ConfirmCodeType.valueOf(authorizationMethod))

            // The authentication manager has to be set up before any request
            if (authenticationWorker.loginSession == null) {
                throw UninitializedPropertyAccessException("lateinit property _authentificationManager has not been initialized")
            }
            KeyServerGateway.getExecutorFlow().executeFlow(
                RequestConfirmationCodeCommand(
                    phoneNumber,
                    authorizationMethod
                )
            )
                .collect {
                    if (it.isSucceeded) {
                        it.getValue(RequestConfirmationCodeResult::class.java)?.apply {
                            // Restarts the resend countdown with the server's wait time,
                            // cancelling any countdown still running from an earlier request.
                            runTimer(this.secondsWaitToAllowedResendSmsWithCode)
                            _isActiveUser.value = this.isActiveUser
                            // Stores the number this request used; resendCode and confirmCode read
                            // it back through the phoneNumber property.
                            _phoneNumber.value = phoneNumber
                            _numberOfDigitsInCode.value = this.numberOfDigitsInCode
                            // Navigation is posted to Dispatchers.Main because this coroutine runs
                            // on Dispatchers.Default.
                            viewModelScope.launch(Dispatchers.Main) {
                                navigateConfirmCode()
                            }
                        }
                    } else {
                        showError.invoke(it.error.message)
                    }
                }
        }
    }

    /** Asks again for a code to the phone number held, by SMS or flash call; errors are shown as text. */
    override fun resendCode(type: RsaLoggerTarget.ConfirmCodeType) =
        requestConfirmationCode(phoneNumber, type.name, { MessageToasts.showMessage(it) }, {})

    /** Logs in with the code for the phone number held; true only for a successful login. */
    override suspend fun confirmCode(code: String): Boolean {
        // Unlike the other requests, a missing session returns false here instead of throwing.
        val loginSession = authenticationWorker.loginSession ?: return false
        // Only the first emission of the command flow is used, and the flow is not collected after
        // it.
        val result = KeyServerGateway.getExecutorFlow().executeFlow(LoginByOTPCommand(phoneNumber, code)).first()
        val loggedIn = LoginSession.handleLoginResult(loginSession, result).status == LoginResult.Status.Success
        // After a login the session unlocks with the PIN held: credentials saved, keys made, service started.
        if (loggedIn) loginSession.unlock(Preferences.getPin())
        return loggedIn
    }

    /**
     * Only length is checked, so "12345" fails and "123456" passes whatever its characters.
     */
    override fun isPasswordValid(password: String) = password.length >= 6

    /**
     * matches() requires the whole string to fit Patterns.PHONE, not just part of it.
     */
    override fun isPhoneNumberValid(phoneNumber: String): Boolean {
        return Patterns.PHONE.matcher(phoneNumber)
            .matches()
    }

    override fun startOtpReceiverClient(context: Context) {
        // The retrieved SMS arrives later as an SMS_RETRIEVED_ACTION broadcast, which onOtpReceive
        // handles; the task that startSmsRetriever returns is not observed.
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()
    }
}
