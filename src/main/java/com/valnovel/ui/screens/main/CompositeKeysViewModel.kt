/*
 * Keeps the composite keys, incoming key requests and a refreshing flag as StateFlows, filled from
 * app-wide workers read from App.instance. update runs a full refresh on the IO dispatcher: it
 * syncs, loads keys and requests, collects transports and restarts the profile collectors through
 * subscribeProfileChanges. It then opens remotely each key in context.unlockedKeys whose first
 * tile is an Access tile with an argument between 1 and 50. The lock methods turn a tile's
 * transport data into a state, open type and transport triple. Accepting or rejecting keys and
 * changing SwitchBot state run in viewModelScope and report progress through callbacks.
 */
package com.valnovel.ui.screens.main

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.openy.keyring.R
import com.valnovel.app.internal.network.SwitchBotCredentials
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto
import com.valnovel.communication.locks.sources.models.LockDeviceBleState
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.models.TileModel
import com.valnovel.ui.screens.keyCrypto.ButtonType
import com.valnovel.ui.util.InformationDialog
import app.App
import app.facades.model.CompositeKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locks.LockState
import java.net.URL
import java.util.UUID

class CompositeKeysViewModel() : ViewModel(), CompositeKeysViewModelInterface  {

    /**
     * Backing state for keysList; it starts empty and is replaced as a whole list, both by update
     * and by the keysFlow collector.
     */
    internal val _keysList = MutableStateFlow<List<CompositeKey>>(listOf())

    override val keysList: StateFlow<List<CompositeKey>>
        get() = _keysList

    /**
     * Backing state for keysListRequest, written by update and by updateLockRequest.
     */
    internal val _keysListRequest = MutableStateFlow<List<CompositeKey>>(listOf())

    override val keysListRequest: StateFlow<List<CompositeKey>>
        get() = _keysListRequest


    internal val _refreshing = MutableStateFlow(false)

    override val refreshing: StateFlow<Boolean>
        get() = _refreshing

    internal val _firstRefreshing = MutableStateFlow(false)

    /**
     * These workers are shared objects read once from App.instance when the view model is built.
     */
    internal val _compositeKeysWorker = App.instance.compositeKeysWorker
    private val _lockUpdateWorker = App.instance.locksWorker.lockDeviceManager
    internal val _locksWorker = App.instance.locksWorker
    internal val _requestsWorker = App.instance.requestsWorker
    /**
     * Holds the collectors of the current subscription so that the next call can cancel them.
     */
    private val profileJobs = mutableListOf<Job>()

    /**
     * update calls this from an IO thread, so the lock keeps the cancel, clear and add steps on
     * profileJobs from interleaving with another call.
     */
    @Synchronized
    override fun subscribeProfileChanges() {
        // Cancelling first stops repeated calls from stacking duplicate collectors that would all
        // write _keysList.
        profileJobs.forEach { it.cancel() }
        profileJobs.clear()

        profileJobs += viewModelScope.launch(Dispatchers.IO) {
            _lockUpdateWorker.collectUserProfile()
        }

        profileJobs += viewModelScope.launch(Dispatchers.IO) {
            _compositeKeysWorker.compositeKeyManager.awaitCommunication()
        }

        profileJobs += viewModelScope.launch(Dispatchers.IO) {
            _compositeKeysWorker.compositeKeyManager.keysFlow
                .map { keys ->
                    Log.d("CompositeKeysViewModel", "key size sub has state: ${keys.size}")
                    // Setting an empty list first makes the next assignment differ from the
                    // current value even when the mapped keys are equal, so the StateFlow does not
                    // skip it as a duplicate.
                    _keysList.emit(listOf())
                    _keysList.emit(keys.map { CompositeKey(it) })
                }.collect(object : FlowCollector<Unit>{
                    override suspend fun emit(value: Unit) {
                        Log.d("CompositeKeysViewModel", "key size map has state: ${_keysList.value.size}")
                    }
                })

        }
    }

    internal val firstRefreshing: StateFlow<Boolean>
        get() = _firstRefreshing



    override fun update(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _refreshing.value = true
            // Syncs the profile and keys with the server before the local keys are collected.
            updateKeysRoutine(context)

            // Replaces whatever the keysFlow collector last emitted with the freshly collected
            // keys.
            _keysList.emit(_compositeKeysWorker.compositeKeyManager.collectKeys())
            Log.d("CompositeKeysViewModel", "key size update has state: ${_keysList.value.size}")
            _keysListRequest.emit(_requestsWorker.collectIncomingKeys())

            _locksWorker.collectTransports()
            // Each update restarts the profile and key collectors.
            subscribeProfileChanges()
            _refreshing.value = false

            // first() waits for the first tile list the key's device flow emits.
            context.unlockedKeys.forEach { key ->
                val tiles = updateLock(keyId = key).first()
                if(tiles.firstOrNull()?.type == TileModel.Type.Access) {
                    val d: Double = tiles[0].argument?.toDouble() ?: "0.0".toDouble()

                    // Only values strictly between 1 and 50 pass; 30 opens the lock, while 1 and
                    // 50 do not.
                    if (d < 50 && d > 1 && d != 0.0) {
                        tiles[0].argument?.let {
                            // 1000 is sent as the ms parameter of the open request.
                            openRemoteLock(lockId = key.toString(), urlFromTransport = tiles[0].url, keepDoorOpened = 1000)
                        }
                    }
                }
            }
            // Clearing after the loop keeps the same keys from being opened again on the next
            // update.
            context.unlockedKeys.clear()

        }
    }

    override fun updateLock(keyId: UUID): Flow<List<TileModel>> {


        val uiFlow = _lockUpdateWorker.devicesFlow
        // The tiles of the devices of this key; an empty list when it has none.
        return LocksForKeyFlow(uiFlow, this, keyId)
    }


    /**
     * Refreshes only the incoming requests and leaves keysList untouched.
     */
    override fun updateLockRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            _keysListRequest.emit(_requestsWorker.collectIncomingKeys())
        }
    }

    override fun acceptKey(
        keyId: UUID,
        isEncrypted: Boolean,
        closeProgress: (loading: Boolean) -> Unit
    ) {
        // Progress is cleared on each emission of the approve flow; the request's encryption picks
        // the command.
        closeProgress.invoke(true)
        viewModelScope.launch(Dispatchers.IO) {
            acceptKeyRequest(isEncrypted, keyId, closeProgress)
        }
    }


    override fun rejectKey(
        context: Context,
        keyId: UUID,
        isEncrypted: Boolean,
        closeProgress: (loading: Boolean) -> Unit
    ) {
        // Nothing is sent until the dialog action is confirmed. The request's encryption picks
        // the command.
        InformationDialog(context)
            .showWithButton(
                title = context.getString(R.string.delete_key_title),
                message = context.getString(R.string.delete_key_text),
                onClickListener = RejectKeyAction(closeProgress, this, isEncrypted, keyId),
                isSystemAlert = false
            )
    }

    override fun subscribeLock(
        tileModel: TileModel,
        transport: TransportDto,
        gsmNumber: String?,
        setLoadingState: (Boolean) -> Unit,
        context: Context
    ): Flow<Triple<LockState, LockTypeOpen, DeviceTransportType>> {

        // The initial value depends only on the tile type: SwitchBot tiles start as SWITCH_BOT
        // over SwitchBot, all others as BLUETOOTH over Central, both Unavailable.
        val transportResult = when(tileModel.type) {
            TileModel.Type.SwitchBot -> Triple(LockState.Unavailable, LockTypeOpen.SWITCH_BOT, DeviceTransportType.SwitchBot)
            else -> Triple(LockState.Unavailable, LockTypeOpen.BLUETOOTH, DeviceTransportType.Central)
        }
        // Being a StateFlow, the returned flow hands every collector this initial triple at once.
        val uiFlow = MutableStateFlow(transportResult)

        // No dispatcher is given, so this runs on viewModelScope's default, the main thread.
        viewModelScope.launch {
            // Feeds uiFlow from the lock's Bluetooth and remote states, or from its SwitchBot state.
            subscribeLock(tileModel, setLoadingState, transport, gsmNumber, context, uiFlow)
        }

        return uiFlow
    }


    override fun openRemoteLock(lockId: String, urlFromTransport: String, keepDoorOpened: Int) {
        // URL throws right here, before anything is launched, when the string is not a valid URL.
        val uri = URL(urlFromTransport)

        viewModelScope.launch(Dispatchers.IO) {
            _locksWorker.queryLock(
                "${uri.protocol}://${uri.authority}/open?lock=$lockId&ms=$keepDoorOpened",
                lockId
            ).collect { }
        }
    }

    /**
     * With BLE available, a Central BLE link to a lock the internet also reaches keeps that
     * reported state and opens REMOTE; otherwise the BLE state wins and the type stays BLUETOOTH.
     * For example, BLE Closed over Central with remote Open gives Open and REMOTE. The third value
     * is always the BLE connection type.
     */
    internal fun checkStatus(
        lockBleTransport: LockDeviceBleState,
        lockState: LockState,
        transport: TransportDto,
        gsmNumber: String?,
        context: Context
    ): Triple<LockState, LockTypeOpen, DeviceTransportType> {
        var result = lockState
        var resultOpenType = LockTypeOpen.BLUETOOTH
        if (lockBleTransport.lockBleState != LockState.Unavailable) {
            if (lockState == LockState.Unavailable || lockBleTransport.lockBleTypeConnection != DeviceTransportType.Central) {
                result = lockBleTransport.lockBleState
            } else {
                resultOpenType = LockTypeOpen.REMOTE
            }
        } else { // LockState.Unavailable
            // Here BLE is Unavailable. A lock the internet doesn't reach either becomes Closed
            // with a CALL button when calling is possible, else stays Unavailable. A lock the
            // internet reaches shows its reported state and opens remotely.
            if (lockState == LockState.Unavailable) {
                if(checkCallButton(transport, gsmNumber, context)) {
                    resultOpenType = LockTypeOpen.CALL
                    result = LockState.Closed
                } else  {
                    result = lockBleTransport.lockBleState
                }
            } else {
                resultOpenType = LockTypeOpen.REMOTE
            }

        }
        return Triple(result, resultOpenType, lockBleTransport.lockBleTypeConnection)
    }
    /**
     * True when any one of the three Bluetooth transport fields is set.
     */
    private fun checkBluetoothButton(transport: TransportDto): Boolean {
        return (transport.ble != null || transport.bluetooth != null || transport.bluetoothLe != null)
    }

    private fun checkRemoteButton(transport: TransportDto): Boolean {
        // A null or empty URL makes this false even when the internet transport exists.
        return (transport.internet != null && transport.internet?.url?.isNotEmpty() == true)
    }

    /**
     * A GSM transport, a non-empty number and a device with telephony are all required, so a
     * tablet without telephony gets false.
     */
    private fun checkCallButton(transport: TransportDto, gsmNumber: String?, context: Context): Boolean {
        return (transport.gsm != null && !TextUtils.isEmpty(gsmNumber)
                && context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
    }

    /**
     * Buttons come in the order BLUETOOTH, REMOTE, CALL; the list is empty when the transport
     * supports none.
     */
    internal fun getAllAvailableButtons(transport: TransportDto, gsmNumber: String?, context: Context): List<ButtonType> {
        val listButtons = mutableListOf<ButtonType>()
        if(checkBluetoothButton(transport))
            listButtons.add(ButtonType.BLUETOOTH)

        if(checkRemoteButton(transport))
            listButtons.add(ButtonType.REMOTE)

        if(checkCallButton(transport, gsmNumber, context))
            listButtons.add(ButtonType.CALL)

        return listButtons
    }


    /**
     * The call inside the try resolves to another changeSwitchBotStateHardCoded overload, whose
     * first parameter is the callback, not to this method.
     */
    override fun changeSwitchBotStateHardCoded(compositeId: String, lockId: String, botId: String, state: String, credentials: SwitchBotCredentials?, setLoadingState: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoadingState(true)

            // Loading stays shown for one second before the request is made.
            delay(1000)
            // A failure of the request is logged as non-fatal and resets loading to false.
            try {
                // Sends the state to the SwitchBot API and the key server; loading ends with the
                // SwitchBot reply.
                changeSwitchBotStateHardCoded(setLoadingState, credentials, botId, state, compositeId, lockId)
            } catch (ex: Exception) {
                NonFatal(ex)
                setLoadingState(false)
            }
        }

    }

}
