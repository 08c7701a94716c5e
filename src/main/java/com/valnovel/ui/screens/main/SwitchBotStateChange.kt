/*
 * Sets loading on, and with credentials present starts two independent requests: a backend command
 * in its own coroutine, and the SwitchBot API call collected in the calling coroutine. Loading is
 * cleared by the first API response, or immediately when credentials are null.
 */
package com.valnovel.ui.screens.main

import androidx.lifecycle.viewModelScope
import com.valnovel.app.internal.model.locks.SwitchBotSetStateResponse
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.SwitchBotCredentials
import com.valnovel.app.private.network.messages.commands.SetSwitchBotState
import com.valnovel.app.private_.network.messages.commands.SetSwitchBotStateCommand
import app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import locks.LockState
import app.util.MessageToasts
import java.util.UUID

/**
 * Issue a SwitchBot lock-state command against the SwitchBot REST API (via the
 * SwitchBot executor in [KeyServerGateway]) and, in a separate coroutine,
 * send the new state to the backend.
 *
 * The "locked" / "unlocked" state in the response is mapped into the app's
 * [LockState] enum ([LockState.Closed] / [LockState.Opened] respectively;
 * anything else collapses to [LockState.Unavailable]) and set on the matching
 * lock device. A failed command shows the response's message.
 */
internal suspend fun CompositeKeysViewModel.changeSwitchBotStateHardCoded(
    setLoadingState: (Boolean) -> Unit,
    switchBotCredentials: SwitchBotCredentials?,
    botId: String,
    state: String,
    compositeId: String,
    lockId: String,
) {
    // Loading is switched on before the null check, which is why the null-credentials path must
    // switch it off again.
    setLoadingState(true)
    // The let block ends in collect, which returns Unit, so the trailing elvis fires only when
    // switchBotCredentials is null.
    switchBotCredentials?.let {
        // This backend send is not awaited and its result is discarded by collect(). Its outcome
        // never affects the API call below.
        viewModelScope.launch(Dispatchers.Default) {
            KeyServerGateway.getExecutorFlow().executeFlow(
                    SetSwitchBotStateCommand(
                        compositeId,
                        botId,
                        state,
                    )
            ).collect()
        }
        // The base URL comes from the switchbot.url system property or the built-in default, and
        // the request path "$botId/commands" is resolved against it.
        KeyServerGateway
            .getSwitchBotExecutor(
                System.getProperty("switchbot.url", "https://api.switch-bot.com"),
                it
            )
            .executeFlow(
                url = "$botId/commands",
                command = SetSwitchBotState(
                    command = state
                )
            ).collect { itMessageResult ->
                setLoadingState(false)
                // The parsed response may be null; both branches below check for that.
                val switchBotSetStateResponse = itMessageResult
                    .getValue(
                        SwitchBotSetStateResponse::class.java
                    )

                // Success needs all three conditions. For example, a succeeded message whose body
                // has statusCode 190 falls into the else branch and shows the response's message.
                if(
                    itMessageResult.isSucceeded() &&
                    switchBotSetStateResponse != null &&
                    switchBotSetStateResponse.statusCode == 100
                ) {
                    // With an empty items list nothing is updated and no message is shown.
                    if(switchBotSetStateResponse.body.items.isNotEmpty()) {
                        val deviceStatus = switchBotSetStateResponse.body
                            .items
                            .first()
                            .status

                        val deviceState  = deviceStatus.lockState

                        // This local state shadows the state parameter. Matching is exact, so
                        // "Locked" or any other string gives Unavailable.
                        val state = when(deviceState) {
                            "locked" -> LockState.Closed
                            "unlocked" -> LockState.Opened
                            else -> LockState.Unavailable
                        }
                        // UUID.fromString throws IllegalArgumentException for a malformed lockId.
                        // If no lock device matches, the update is skipped silently.
                        App.instance.locksWorker.findLockDevice(UUID.fromString(lockId))?.device?.let { itLockDevice ->
                            itLockDevice.setSwitchBotState(
                                state = state
                            )
                        }
                    }
                } else {
                    // When the failed response could not be parsed at all, no message is shown.
                    switchBotSetStateResponse?.let {
                        MessageToasts.showMessage(
                            it.message
                        )
                    }
                }
            }
    } ?: setLoadingState(false)
}
