/*
 * A suspending loader that reads the validity, transports, GSM phone number and auth cookie from a
 * tile's key. It writes the buttons that getAllAvailableButtons returns into the shared state,
 * replacing the previous list.
 */
package com.valnovel.ui.screens.keyCrypto

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.CoroutineScope

class LoadAvailableButtons(
    private val tileModel: TileModel,
    private val context: Context,
    private val availableButtons: MutableState<List<ButtonType>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connection = tileModel.lock.device.key
        // A null result from rruleValid is treated as valid.
        val isValid = connection.rruleValid() ?: true
        val transports = connection.privateDto.lock.transports
        val phoneNumber = connection.lock.gsmPhoneNumber
        val authCookieWithRequest = connection.privateDto.authCookieWithRequest
        availableButtons.value =
            getAllAvailableButtons(
                isValid,
                transports,
                phoneNumber,
                authCookieWithRequest,
                context
            )
    }
}
