/*
 * Sends a toggle through the view model based on the current state. Opened sends "lock", and every
 * other state sends "unlock". The composite key id, connection id, lock id and credentials come
 * from the tile's key, and the result callback ignores the outcome.
 */
package com.valnovel.ui.screens.keyCrypto

import com.valnovel.ui.models.TileModel
import locks.LockState

class SwitchBotToggleAction(
    private val tileModel: TileModel,
    private val viewModel: CryptoKeysViewModelInterface
) : (LockState) -> Unit {
    override fun invoke(state: LockState) {
        val connection = tileModel.lock.device.key
        val compositeKeyId = connection.compositeKeyId.toString()
        val connectionId = connection.id.toString()
        val lockId = connection.lockId
        val credentials = connection.lock.transports.switchBotCredentials
        viewModel.changeSwitchBotState(
            compositeKeyId,
            connectionId,
            lockId,
            if (state == LockState.Opened) "lock" else "unlock",
            credentials,
            BooleanResultConsumer
        )
    }
}
