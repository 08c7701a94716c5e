/*
 * Passes the edited SettingsWrapper, the lock and key ids, and the context to the view model's
 * saveSettings, and then hides the bottom sheet. If saveSettings throws, the sheet stays open
 * because hiding runs only after it returns.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import android.content.Context

import java.util.UUID

import lock.settings.SettingsWrapper

/** Saves the edited settings and closes the bottom sheet. */
internal class SettingsSaver(
    private val viewModel: LockSettingsViewModel,
    private val lockId: UUID,
    private val keyId: UUID,
    private val context: Context,
    private val hideBottomSheet: () -> Unit,
) : Function1<SettingsWrapper, Unit> {
    override fun invoke(it: SettingsWrapper) {
        viewModel.saveSettings(lockId, keyId, it, context)
        hideBottomSheet()
    }
}
