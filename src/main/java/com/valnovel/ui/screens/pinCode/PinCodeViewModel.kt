/*
 * Holds a PIN being typed as a state flow, changes it from keypad actions, saves it, and offers a
 * biometric prompt as a second path. Each change runs in a viewModelScope coroutine that emits a
 * new string, so collectors of getPinCode see every update. setPinCode swaps which flow later
 * calls read and write.
 */
package com.valnovel.ui.screens.pinCode

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.openy.keyring.R
import com.valnovel.app.private_.database.realm.Database
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import settings.Settings.SettingKey

class PinCodeViewModel : ViewModel(), PinCodeViewModelInterface {

    /**
     * Replaced by setPinCode, after which holders of the old flow no longer see edits made here.
     */
    private var pinCode: MutableStateFlow<String> = MutableStateFlow("")

    override fun getPinCode(): MutableStateFlow<String> = pinCode

    override fun setPinCode(stateFlow: MutableStateFlow<String>) {
        pinCode = stateFlow
    }

    override fun setPin(context: Context) {
        viewModelScope.launch {
            val applicationContext = context.applicationContext
            val pin = pinCode.value
            // The same value goes first to the Realm database, then to the app's pin storage,
            // within one coroutine.
            Database.changePin(applicationContext.applicationContext, pin)
            App.instance.pinStorage.setPin(pin)
        }
    }

    override fun showBiometricDialog(
        context: Context,
        actionOnSuccess: (pin: String?) -> Unit
    ) {
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.app_name))
                .setNegativeButtonText(context.getText(android.R.string.cancel))
                .build()

            val callback = object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    viewModelScope.launch {
                        // Emits a fixed string and waits half a second before passing the stored
                        // setting to actionOnSuccess, so collectors see the change first.
                        pinCode.emit("00000")
                        delay(500)
                        actionOnSuccess(SettingKey.UserPincode.getString())
                    }
                }
            }

            // Callers must pass a FragmentActivity; any other context throws ClassCastException
            // here, outside the try block.
            val activity = context as FragmentActivity
            val fragmentManager = activity.supportFragmentManager
            // The prompt hands the callback to the activity's BiometricViewModel.
            val prompt = BiometricPrompt(activity, callback)
            try {
                if (fragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                    return
                }
                // The prompt is shown through a fragment transaction, which is not allowed after
                // onSaveInstanceState, so the call returns without showing it.
                if (fragmentManager.isStateSaved) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                    return
                }
                // The prompt reuses an existing BiometricFragment by tag, so repeated calls never
                // add a second one; without a crypto object no key is bound to the result.
                prompt.authenticate(promptInfo)
            } catch (ignored: Throwable) {

            }
    }

    override fun clickPinItem(num: Int) {
        viewModelScope.launch {
            // Caps input at four digits: with "123", pressing 7 gives "1237", and any later press
            // is ignored.
            if (pinCode.value.length != 4) {
                pinCode.emit(pinCode.value+num)
            }
        }
    }

    override fun clearPinCode() {
        viewModelScope.launch {
            pinCode.emit("")
        }
    }

    override fun dropLast() {
        viewModelScope.launch {
            // On an empty string dropLast returns empty, so the value stays empty.
            pinCode.emit(pinCode.value.dropLast(1))
        }
    }
}
