/*
 * Connects the crypto-key screen to lock devices, the key server and the SwitchBot API. It also
 * exposes each lock's state as a flow. Work runs in viewModelScope, so coroutines started here are
 * cancelled when the view model is cleared. A SwitchBot change goes to both the key server and the
 * SwitchBot API. A successful reply's lock state is written to the matching device, and
 * subscribeLock re-emits it for SWITCH_BOT buttons. Lock data comes from the shared LocksWorker on
 * App.instance.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valnovel.app.internal.model.locks.SwitchBotSetStateResponse
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.SwitchBotCredentials
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.private.network.messages.commands.SetSwitchBotState
import com.valnovel.app.private_.network.messages.commands.SetSwitchBotStateCommand
import app.util.MessageToasts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lock.settings.LockDeviceWrapper
import app.App
import app.facades.flow.LocksWorker
import java.net.URL
import java.util.UUID
import locks.LockState

class CryptoKeysViewModel : ViewModel(), CryptoKeysViewModelInterface {

    private val _locksWorker: LocksWorker = App.instance.locksWorker

    override fun getLocks(): StateFlow<List<LockDeviceWrapper>> =
        App.instance.locksWorker.lockDeviceManager.devicesFlow

    override fun changeSwitchBotState(
        compositeId: String,
        lockId: String,
        botId: String,
        state: String,
        credentials: SwitchBotCredentials?,
        setLoadingState: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading indicator turns on only when credentials exist; with null credentials it
            // is set false and nothing else runs.
            setLoadingState.invoke(credentials != null)

            credentials?.let {

                // Also report the requested state to the key server
                viewModelScope.launch(Dispatchers.IO) {
                    // This runs as its own coroutine, so the key-server report neither waits for
                    // nor delays the SwitchBot call; the empty collect drains the flow and ignores
                    // its results.
                    KeyServerGateway.getExecutorFlow().executeFlow(
                        SetSwitchBotStateCommand(compositeId, botId, state)
                    ).collect { }
                }

                // The base URL can be overridden with the JVM system property "switchbot.url";
                // otherwise the fixed default is used.
                KeyServerGateway.getSwitchBotExecutor(System.getProperty("switchbot.url", "https://api.switch-bot.com"), it)
                    .executeFlow(
                        "$botId/commands",
                        SetSwitchBotState(command = state)
                    )
                        .collect { m ->
                            setLoadingState.invoke(false)

                            // Loading has already been cleared on this emission, before the reply
                            // is parsed, so a failed reply also hides it.
                            val response = m.getValue(SwitchBotSetStateResponse::class.java)

                            // Only statusCode 100 on a succeeded message counts as success;
                            // anything else shows the reply's message as a toast.
                            if (!m.isSucceeded || response.statusCode != 100) {
                                MessageToasts.showMessage(response.message)
                            } else {
                                // Only the first item is read. Its lockState "locked" becomes
                                // Closed, "unlocked" becomes Opened, and any other text becomes
                                // Unavailable. An empty item list leaves the device state
                                // untouched.
                                if (response.body.items.isNotEmpty()) {
                                    val itemState =
                                        when (response.body.items.first().status.lockState) {
                                            "locked" -> LockState.Closed
                                            "unlocked" -> LockState.Opened
                                            else -> LockState.Unavailable
                                        }

                                    // UUID.fromString throws on a malformed lockId; an unknown
                                    // lock yields null, and the state is dropped.
                                    App.instance.locksWorker.findLockDevice(UUID.fromString(lockId))
                                        ?.let {
                                            it.device?.setSwitchBotState(itemState)
                                        }
                                }
                            }
                        }
            }
        }
    }

    override fun getCompositeKeyType(compositeId: UUID): SmartKeyType {
        return App.instance.compositeKeysWorker.getKeyModel(compositeId).type
    }

    override fun openRemoteLock(
        lockId: String,
        urlFromTransport: String,
        keepDoorOpened: Int
    ) {
        // The URL is parsed on the caller's thread, so a malformed string throws here before any
        // coroutine starts.
        val url = URL(urlFromTransport)
        viewModelScope.launch(Dispatchers.IO) {
            _locksWorker.queryLock(
                "${url.protocol}://${url.authority}/open?lock=${lockId}&ms=${keepDoorOpened}",
                lockId
            ).collect { }
        }
    }

    override fun lockBelongsTo(ownerKeyId: UUID, lockId: UUID): Boolean {
        return _locksWorker.isCryptoKeyInComposite(ownerKeyId, lockId)
    }

    override fun subscribeLock(type: ButtonType, lock: LockDeviceWrapper): Flow<LockState> {
        // The state starts as Unavailable. The collectors launched below live until the view model
        // is cleared, not until callers stop collecting. An unmatched type leaves the state at
        // Unavailable.
        val stateFlow = MutableStateFlow(LockState.Unavailable)
        when (type) {
            ButtonType.BLUETOOTH -> {
                viewModelScope.launch {
                    // With collectLatest, each BLE update emits its lockBleState from a separate
                    // child coroutine.
                    lock.device.bleStateFlow.collectLatest {
                        viewModelScope.launch {
                            stateFlow.emit(it.lockBleState)
                        }
                    }
                }
            }

            ButtonType.REMOTE -> {
                viewModelScope.launch {
                    lock.device.onlineOpenStateFlow.collect {
                        stateFlow.emit(it)
                    }
                }
            }

            ButtonType.SWITCH_BOT -> {
                viewModelScope.launch {
                    lock.device.switchBotStateFlow.collect {
                        stateFlow.emit(it)
                    }
                }
            }

            ButtonType.CALL -> {
                // CALL buttons always report Closed.
                viewModelScope.launch { stateFlow.emit(LockState.Closed) }
            }
            else -> {}
        }
        return stateFlow
    }
}
