/*
 * Checks a password change form, sends it through the app's authentication facade and exposes a
 * loading flag as a StateFlow. changePassword stops at the first failed check and shows its error
 * in a dialog. Otherwise it raises loading and subscribes to the facade's Rx result. Half a second
 * after the result arrives, it clears loading and shows a success or error dialog.
 */
package com.valnovel.ui.screens.account

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.openy.keyring.R
import com.valnovel.ui.util.InformationDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rx.Subscription

class ChangePasswordViewModel : ViewModel(), ChangePasswordViewModelInterface {

    private val _authenticationFacade = App.instance.authenticationFacade
    private val _loading = MutableStateFlow(false)
    /**
     * Each call overwrites this with the newest request, and onCleared unsubscribes only that one.
     */
    private var changeSubscription: Subscription? = null
    override fun getLoading(): StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Both error helpers show the same one-button dialog and mark no field.
     */
    private fun setErrorInNewPasswordNewField(error: String, context: Context) {
        InformationDialog(context).showErrorMessageWithOkButton(error)
    }

    private fun setErrorInNewPasswordOldField(error: String, context: Context) {
        InformationDialog(context).showErrorMessageWithOkButton(error)
    }

    override fun changePassword(
        passwordOld: String,
        passwordNew: String,
        passwordNewRepeat: String,
        context: Context,
        goBack: () -> Unit
    ) {
        // Checks run in order and stop at the first failure, so empty new and old passwords report
        // only the new one.
        if (passwordNew.isEmpty()) {
            setErrorInNewPasswordNewField(context.getString(R.string.error_field_required), context)
            return
        }
        if (passwordOld.isEmpty()) {
            setErrorInNewPasswordOldField(context.getString(R.string.error_field_required), context)
            return
        }
        // Exact string comparison, so passwords that differ only in case pass this check.
        if (passwordOld == passwordNew) {
            setErrorInNewPasswordNewField(context.getString(R.string.error_passwords_should_not_equal), context)
            return
        }
        if (passwordNew != passwordNewRepeat) {
            setErrorInNewPasswordNewField(context.getString(R.string.passwords_not_equal), context)
            return
        }
        viewModelScope.launch {
            _loading.emit(true)
            changeSubscription = _authenticationFacade.changePassword(passwordOld, passwordNew).subscribe { changed ->
                viewModelScope.launch {
                    // After the result arrives, loading stays true for another 500 ms before the
                    // dialog appears.
                    delay(500)
                    _loading.emit(false)
                    if (changed.success) {
                        InformationDialog(context).show(
                            context.getString(R.string.changement_password_dialog),
                            context.getString(R.string.changement_password_success),
                            context.getString(R.string.password_changed_ok_button),
                            false,
                            goBack
                        )
                    } else if (!TextUtils.isEmpty(changed.errorDescription)) {
                        // A failed result with an empty errorDescription shows no dialog and only
                        // clears loading.
                        InformationDialog(context).show(
                            context.getString(R.string.changement_password_dialog),
                            changed.errorDescription,
                            context.getString(R.string.password_changed_ok_button),
                            false,
                        )
                    }
                }
            }
        }
    }

    // A request still running when the screen goes no longer holds on to its context.
    override fun onCleared() {
        changeSubscription?.unsubscribe()
    }
}
