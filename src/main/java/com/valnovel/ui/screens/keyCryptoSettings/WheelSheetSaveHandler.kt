/*
 * Turns a settings save into a one-argument callback that saves through the view model for the
 * given lock and key and then hides the bottom sheet.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import android.content.Context

import java.util.UUID

import lock.settings.SettingsWrapper

class WheelSheetSaveHandler(
    private val viewModel: LockSettingsViewModel,
    private val lockId: UUID,
    private val keyId: UUID,
    private val context: Context,
    private val hideBottomSheet: () -> Unit
) : Function1<SettingsWrapper, Unit> {
    override fun invoke(newModel: SettingsWrapper) {
        viewModel.saveSettings(lockId, keyId, newModel, context)
        // The sheet is hidden once saveSettings returns, which does not wait for the update.
        hideBottomSheet()
    }
}
