/*
 * Saves lock settings and looks up lock devices through the app-wide locks worker.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valnovel.ui.util.InformationDialog
import com.openy.keyring.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lock.settings.SettingsWrapper

import app.App

import app.facades.flow.LocksWorker

import java.util.UUID

class LockSettingsViewModel : ViewModel() {

    internal val locksWorker: LocksWorker = App.instance.locksWorker

    fun saveSettings(lockId: UUID, keyId: UUID, newModel: SettingsWrapper, context: Context) {
        // The update runs on the Default dispatcher in viewModelScope, so clearing the view model
        // cancels it.
        viewModelScope.launch(Dispatchers.Default) {
            locksWorker.updateLock(lockId, newModel)
        }
        // The confirmation dialog is shown right away on the calling thread and does not wait for
        // the launched update to finish.
        InformationDialog(context).showMessageOnlyWithOkButton(context.getString(R.string.settings_accepted))

    }

    fun getLock(lockId: UUID) = locksWorker.findLockDevice(lockId)
}
