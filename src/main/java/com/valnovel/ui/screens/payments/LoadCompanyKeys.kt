package com.valnovel.ui.screens.payments

import android.text.TextUtils

import androidx.compose.runtime.MutableState

import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.app.internal.model.profiles.UserProfileModel

import app.App

/**
 * Loads company keys from profile if not already loaded.
 *
 * @param listKeys List of keys to populate
 * @param companyName Company name to filter keys by
 */
internal suspend fun loadCompanyKeys(
    listKeys: MutableState<List<CompositeKeyModel>>,
    companyName: String
): Unit {
    // Reads the profile only while the list is empty, so a filled list is never refreshed. A
    // company with no keys leaves it empty, and the profile is read again on the next call.
    if (listKeys.value.isEmpty()) {
        val profile: UserProfileModel? = App.instance.requestsWorker.userProfileMonitor().getCurrentProfile()
        // A missing profile yields an empty list. TextUtils.equals treats two nulls as equal.
        listKeys.value = (profile?.allKeys ?: emptyList()).filter {
            TextUtils.equals(
                companyName,
                it.maintenance.companyName
            )
        }
    }
}
