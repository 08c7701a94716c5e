package com.valnovel.ui.screens.restorePassword

import androidx.lifecycle.LiveData
import app.facades.model.KeyOperationResult
import com.valnovel.ui.util.Result

/**
 * The restore-password screen's view model, as its Kotlin implementation overrides it (properties;
 * the Java form of this interface, with getters, stays out of the build).
 */
interface RestorePasswordViewModelInterface {
    val validLD: LiveData<Boolean>
    var phoneNumber: String
    fun restore(doOnResult: (Result<KeyOperationResult>) -> Unit)
    fun clearPhoneNumber()
    fun isPhoneNumberValid(): Boolean
}
