/*
 * Drives a screen that manages card permissions on a lock's bleRayonicsCylinder transport: it can
 * wipe the lock's permissions, send it a list of card ids, or scan cards presented to it. Dialog
 * visibility, the scan countdown and the card list are exposed to the UI as StateFlows. Each
 * action looks up the lock by UUID and shows the connecting dialog. It then replaces the single
 * shared Rx subscription to the connection manager's stateEvents with one that reacts to that
 * action's result. Next it either issues the command on an already connected session, or registers
 * the lock and leaves the command to a handler that runs on connection-state changes. Events
 * arrive as pairs whose first element is a RayonicsState, and the card list built by scanning or
 * manual entry is what updateLockPermission sends.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.locks.CommunicationsKit
import app.scan.countdown.ScanCountDownFlow
import lock.settings.LockDeviceWrapper
import app.lock.CleanPermissionHandler
import app.lock.ConnectedListHandler
import app.lock.ReadCardHandler
import app.facades.flow.LocksWorker
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.transport.sources.transports.models.RayonicsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.UUID

class RayonicsSettingsViewModel : ViewModel() {

    /**
     * Shared by all three actions; each action unsubscribes the previous one before replacing it,
     * so only the latest action's result handler stays subscribed.
     */
    var subscription: Subscription? = null
    /**
     * Both workers are read once from App.instance when the view model is constructed.
     */
    internal val locksWorker: LocksWorker = App.instance.locksWorker
    val communicationsKit: CommunicationsKit = App.instance.compositeKeysWorker.communicationsKit


    private val _scanResultDialogShow = MutableStateFlow(false)
    private val _scanCountDown = MutableStateFlow(0)
    private val _connectingDialog = MutableStateFlow(false)
    private val _successDialog = MutableStateFlow(false)
    /**
     * Card ids, newest first and without duplicates; filled by scan results and addCardIdToList,
     * trimmed by removeCard, and read as a snapshot by updateLockPermission.
     */
    private val _scanResultList = MutableStateFlow(emptyList<String>())


    /**
     * Returns null when locksWorker has no device for the id; every action then returns before
     * showing any dialog.
     */
    fun getLock(lockId: UUID): LockDeviceWrapper? = locksWorker.findLockDevice(lockId)

    /**
     * If the lock has no bleRayonicsCylinder params, no session exists for it, or the session is
     * still Connecting, nothing is sent and the connecting dialog stays up until
     * connectingDialogDismiss is called.
     */
    fun removeAllPermissions(lockId: UUID) {
        viewModelScope.launch {
            val lock = getLock(lockId) ?: return@launch
            _connectingDialog.emit(true)
            // Drop the previous action's listener first, otherwise an older handler could still
            // react to events from this action.
            subscription?.unsubscribe()
            subscription = communicationsKit.connectionManager.stateEvents
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe {
                    // Rx delivers on a new thread, so the StateFlow updates are relaunched in
                    // viewModelScope; every event other than CLEAN_LOCK_PERMISSIONS is ignored.
                    viewModelScope.launch {
                        if (it.first != RayonicsState.CLEAN_LOCK_PERMISSIONS) return@launch
                        _connectingDialog.emit(false)
                        _successDialog.emit(true)
                        // The subscription itself stays active after success, until the next
                        // action, clearSubscriptions or onCleared.
                        communicationsKit.disconnect(lock.device.key.lockId)
                    }
                }
            lock.device.key.lock.transports.bleRayonicsCylinder?.let { params ->
                val registerCode = params.registerCode
                val ivCode = params.ivCode
                val deviceName = lock.device.key.lockId
                // Sessions in the connection manager are keyed by the lock's lockId.
                val session = communicationsKit.connectionManager.connections[deviceName]
                if (session != null) {
                    val connection = session.connection
                    val state = connection.state
                    if (state == BaseConnection.ConnectionState.Connected) {
                        // Already connected, so the wipe is sent at once and its result comes back
                        // through stateEvents.
                        connection.sdk.cleanLockPermission()
                    } else if (state != BaseConnection.ConnectionState.Connecting) {
                        // Not connected yet: clean the permissions once the connection is up
                        val onConnected = CleanPermissionHandler(session)
                        // The handler is added to the session's own subscriptions and subscribed
                        // before registerLock2 is called, so it is already listening when
                        // registration changes the connection state.
                        session.subscriptions.add(
                            connection.connectionState
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.newThread())
                                .subscribe { onConnected(it) }
                        )
                        session.connection.registerLock2(registerCode, ivCode)
                    }
                }
            }
        }
    }

    /**
     * Sends the current card list to the lock. The list is read once, so cards added or removed
     * after this call are not sent, even if the lock connects later.
     */
    fun updateLockPermission(lockId: UUID) {
        viewModelScope.launch {
            val lock = getLock(lockId) ?: return@launch
            _connectingDialog.emit(true)
            subscription?.unsubscribe()
            subscription = communicationsKit.connectionManager.stateEvents
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe {
                    viewModelScope.launch {
                        // Only UPDATE_LOCK_PERMISSIONS counts as success for this action.
                        if (it.first != RayonicsState.UPDATE_LOCK_PERMISSIONS) return@launch
                        _connectingDialog.emit(false)
                        _successDialog.emit(true)
                        communicationsKit.disconnect(lock.device.key.lockId)
                    }
                }

            lock.device.key.lock.transports.bleRayonicsCylinder?.let { params ->
                val registerCode = params.registerCode
                val ivCode = params.ivCode
                val deviceName = lock.device.key.lockId
                val cards = _scanResultList.value
                val session = communicationsKit.connectionManager.connections[deviceName]
                if (session != null) {
                    val connection = session.connection
                    val state = connection.state
                    if (state == BaseConnection.ConnectionState.Connected) {
                        connection.addCardPermissions(cards)
                    } else if (state != BaseConnection.ConnectionState.Connecting) {
                        // Not connected yet: send the card list once the connection is up
                        val onConnected = ConnectedListHandler(session, cards)
                        session.subscriptions.add(
                            connection.connectionState
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(Schedulers.newThread())
                                .subscribe { onConnected(it) }
                        )
                        session.connection.registerLock2(registerCode, ivCode)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other actions, the lock lookup and the command at the end run synchronously on
     * the caller's thread, while the result subscription is set up inside a launched coroutine.
     */
    fun scanCards(lockId: UUID, countDown: Int) {
        val lock = getLock(lockId) ?: return
        viewModelScope.launch {
            _connectingDialog.emit(true)
            subscription?.unsubscribe()
            subscription = communicationsKit.connectionManager.stateEvents
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe { pair ->
                    if (pair.first == RayonicsState.SCAN_CARD) {
                        viewModelScope.launch {
                            _connectingDialog.emit(false)
                            _scanResultDialogShow.emit(true)
                        }
                        val session = communicationsKit.connectionManager.connections[lock.device.key.lockId]
                        // Counts down from the connection's cylinder (the wait time in seconds) to 0, waiting 1 s before each value:
                        // with 3 it emits 3, 2, 1, 0 over about 4 s. No countdown runs if the
                        // session is gone.
                        val countDownFlow = if (session != null) {
                            val connection = session.connection
                            // The timed range is wrapped together with the connection; each value
                            // it yields is treated as the seconds left.
                            ScanCountDownFlow(
                                (0..connection.cylinder).reversed().asFlow().onEach { delay(1000) },
                                connection
                            )
                        } else {
                            null
                        }
                        if (countDownFlow != null) {
                            viewModelScope.launch {
                                // Each tick is published to scanCountDown. At 0 the dialog closes,
                                // the lock is disconnected and the state-event subscription is
                                // dropped, so later SCAN_CARD_RESULT events no longer reach the
                                // list; the 0 itself is still emitted after that cleanup.
                                countDownFlow.collect { secondsLeft ->
                                    if (secondsLeft == 0) {
                                        _scanResultDialogShow.emit(false)
                                        communicationsKit.disconnect(lock.device.key.lockId)
                                        clearSubscriptions()
                                    }
                                    _scanCountDown.emit(secondsLeft)
                                }
                            }
                        }
                    }

                    // The second element carries the card id. New ids go to the front and repeats
                    // are dropped, so results A, B, A give [B, A].
                    if (pair.first == RayonicsState.SCAN_CARD_RESULT) {
                        viewModelScope.launch {
                            if (!_scanResultList.value.contains(pair.second)) {
                                _scanResultList.emit(listOf(pair.second) + _scanResultList.value)
                            }
                        }
                    }
                }
        }
        lock.device.key.lock.transports.bleRayonicsCylinder?.let { params ->
            val registerCode = params.registerCode
            val ivCode = params.ivCode
            val deviceName = lock.device.key.lockId
            val session = communicationsKit.connectionManager.connections[deviceName]
            if (session != null) {
                val connection = session.connection
                val state = connection.state
                if (state == BaseConnection.ConnectionState.Connected) {
                    // cylinder is set here only for an already connected lock; it drives
                    // the countdown length above.
                    connection.cylinder = countDown
                    // The same seconds value goes to the lock's card reader and to the countdown
                    // length.
                    connection.sdk.readCardByCylinder(countDown)
                } else if (state != BaseConnection.ConnectionState.Connecting) {
                    // Not connected yet: start reading cards once the connection is up
                    val onConnected = ReadCardHandler(session, countDown)
                    session.subscriptions.add(
                        connection.connectionState
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.newThread())
                            .subscribe { onConnected(it) }
                    )
                    session.connection.registerLock2(registerCode, ivCode)
                }
            }
        }
    }

    /**
     * Manual entry: empty strings and ids already present are skipped, and a new id goes first, so
     * adding X to [B, A] gives [X, B, A].
     */
    fun addCardIdToList(cardId: String) {
        viewModelScope.launch {
            if (!_scanResultList.value.contains(cardId) && cardId.isNotEmpty()) {
                _scanResultList.emit(listOf(cardId) + _scanResultList.value)
            }
        }
    }

    /**
     * Emits a copy of the list without the first occurrence of cardId; removing an id that is
     * absent emits an equal list.
     */
    fun removeCard(cardId: String) {
        viewModelScope.launch {
            _scanResultList.emit(buildList {
                addAll(_scanResultList.value)
                remove(cardId)
            })
        }
    }

    fun connectingDialogDismiss() {
        viewModelScope.launch {
            _connectingDialog.emit(false)
        }
    }

    fun successDialogDismiss() {
        viewModelScope.launch {
            _successDialog.emit(false)
        }
    }

    /**
     * Unsubscribes the shared state-event subscription but leaves the field set; the next action
     * unsubscribes it again before replacing it.
     */
    fun clearSubscriptions() {
        subscription?.unsubscribe()
    }

    /**
     * Only the view model's own subscription is dropped here; handlers added to session
     * subscriptions are left to the sessions.
     */
    override fun onCleared() {
        subscription?.unsubscribe()
        super.onCleared()
    }

    /**
     * Read-only views of the private flows, for the UI to collect.
     */
    val scanCountDown: StateFlow<Int> = _scanCountDown
    val connectingDialog: StateFlow<Boolean> = _connectingDialog
    val scanResultDialogShow: StateFlow<Boolean> = _scanResultDialogShow
    val scanResultList: StateFlow<List<String>> = _scanResultList
    val successDialog: StateFlow<Boolean> = _successDialog
}
