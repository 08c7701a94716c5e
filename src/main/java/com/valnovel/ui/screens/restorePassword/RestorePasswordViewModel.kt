/*
 * Keeps the phone number typed on the restore-password screen and publishes whether it is valid
 * through validLD every time the number is assigned. It also requests a key for that number from
 * the authentication facade. Callers set phoneNumber, watch validLD, then call restore with a
 * callback that gets a Success or Error Result.
 */
package com.valnovel.ui.screens.restorePassword

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valnovel.ui.util.Result
import com.valnovel.ui.util.asMutable
import com.valnovel.ui.util.choose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Subscription

import app.App
import app.facades.model.KeyOperationResult

class RestorePasswordViewModel: ViewModel(), RestorePasswordViewModelInterface {

    private val authenticationWorker = App.instance.authenticationFacade
    private var restoreSubscription: Subscription? = null

    /**
     * Starts false because no validation runs until phoneNumber is first assigned.
     */
    override val validLD: LiveData<Boolean> = MutableLiveData(false)

    override var phoneNumber: String = ""
        set(value) {
            field = value
            validate()
        }
    override fun restore(doOnResult: (Result<KeyOperationResult>) -> Unit) {
        // The request is released when the view model is cleared (onCleared).
        viewModelScope.launch(Dispatchers.Default) {
            // Results are observed on the Android main thread, so doOnResult runs there even
            // though the subscription is made from a Default-dispatcher coroutine.
            restoreSubscription = authenticationWorker.getKey(phoneNumber)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result ->
                    doOnResult(result.success.choose(
                        Result.Success(KeyOperationResult("", result.phone, true)),
                        Result.Error(result.message)
                    ))
                }
        }
    }

    private fun validate() {
        validLD.asMutable().value = isPhoneNumberValid()
    }

    // The setter revalidates.
    override fun clearPhoneNumber() {
        phoneNumber = ""
    }

    /**
     * Matches the whole string against the platform phone pattern, so an empty number is invalid.
     */
    override fun isPhoneNumberValid() = Patterns.PHONE.matcher(phoneNumber).matches()

    override fun onCleared() {
        restoreSubscription?.unsubscribe()
    }
}
