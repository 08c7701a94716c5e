/*
 * Creates a key for a Bluetooth Rayonics lock whose session is looked up by name in the shared
 * connection manager, either for the user alone or after registering it with a server. createLock
 * opens the SDK connection and wires the session's streams. enableCreateMode listens for
 * session-event triples and routes each one by serverMode. In server mode, createServerKey sends a
 * register command built from serverValue and, on success, continues into createUserOwnKey with a
 * one-day period. setupQRScan installs the listener that startQrScan hands to the QR activity, so
 * it must run first or that listener is still null.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.google.gson.Gson
import com.openy.keyring.R
import com.valnovel.app.private_.model.device.RayonicsRegisterData
import com.valnovel.app.private_.model.device.RayonicsRegisterMetadata
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.messages.commands.RegisterDeviceToLSCommand
import com.valnovel.ui.screens.qrCode.QRActivity
import com.valnovel.ui.util.ActivityResultListener
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.NavigationUtils
import com.valnovel.ui.util.Result
import app.util.MessageToasts
import app.events2.CompositeKeyManager
import app.facades.flow.connectRayonicsCylinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rayo.logicsdk.bean.LockCodeClass
import rx.Subscription
import rx.schedulers.Schedulers
import app.lock.AuthorizationHandler
import app.lock.ConnectionEventForwarder
import app.lock.DeviceSession
import java.util.Date

class RayonicsCreateViewModel : ViewModel() {

    /**
     * Read from the App singleton when the view model is built. Its connection manager maps names
     * to sessions, which are looked up both by lockName and by the third element of an event
     * triple.
     */
    private val compositeKeyManager: CompositeKeyManager = App.instance.compositeKeysWorker.compositeKeyManager

    /**
     * May be null; createUserOwnKey asserts it with !!, so a null value makes that coroutine
     * throw.
     */
    private val businessToConsumerWorker = App.instance.businessToConsumerWorker

    private var subscription: Subscription? = null
    /**
     * Stays null until setServerMode runs. Routing tests for == true, so null and false both take
     * the user-own path.
     */
    private val _serverMode = MutableStateFlow<Boolean?>(null)
    val serverMode = _serverMode.asStateFlow()

    /**
     * Passed as the first argument of RegisterDeviceToLSCommand, and filled by setServerValue or
     * by a QR scan result.
     */
    private val _serverValue = MutableStateFlow("")
    val serverValue = _serverValue.asStateFlow()

    /**
     * Set when createLock starts. Cleared only when no session is found or when a server reply
     * arrives.
     */
    private val _loadingCreate = MutableStateFlow(false)
    val loadingCreate = _loadingCreate.asStateFlow()

    /**
     * Backed by a StateFlow that starts at null, so a collector first receives null, which the
     * when in setupQRScan matches by neither branch.
     */
    private val _resultLD: MutableSharedFlow<Result<Unit>?> = MutableStateFlow(null)
    private val resultLD: Flow<Result<Unit>?> = _resultLD

    /**
     * Assigned only once the setupQRJob coroutine starts running.
     */
    private var resultQRListener: ActivityResultListener? = null

    private var setupQRJob: Job? = null

    fun createLock(lockName: String) {
        viewModelScope.launch { _loadingCreate.emit(true) }
        // If no session exists under lockName, nothing connects and the loading flag is cleared.
        val session = compositeKeyManager.communicationFace.connectionManager.connections[lockName] as DeviceSession?
        if (session != null) {
            DeviceSession.LOG.info("createKey [" + session.connection.name + "]")
            // Connect to the lock through the Rayonics SDK and listen for its events
            val connection = session.connection
            connection.sdk.init(connection.bluetoothManager, connection.callback)
            connection.sdk.connect(
                LockCodeClass(),
                connection.bluetoothManager,
                connection.context,
                connection.scanData.bleMac,
                connection.scanData.scanRecord,
                ByteArray(0),
                Date(),
                false
            )
            // Added to the session's own subscriptions, so it is grouped with the session.
            // Authorization events are observed on a new thread and passed to
            // ConnectionEventForwarder.
            session.subscriptions.add(
                session.authorizationHandler
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(ConnectionEventForwarder(session)::invoke)
            )
            // Each state change of the connection is fed to an AuthorizationHandler for this
            // session.
            session.subscriptions.add(
                session.connection.stateSubject
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(Schedulers.newThread())
                    .subscribe(AuthorizationHandler(session)::invoke)
            )
        } else {
            viewModelScope.launch { _loadingCreate.emit(false) }
        }
    }

    fun enableCreateMode(onSuccess: () -> Unit, onError: (Boolean) -> Unit) {
        subscription =
            compositeKeyManager.communicationFace.connectionManager.sessionEvents
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .filter { it != null }
                .subscribe { data ->
                    if (data != null) {
                        // serverMode is read when each event arrives, so a toggle made after
                        // enableCreateMode still takes effect.
                        if (_serverMode.value == true) {
                            createServerKey(data, onSuccess, onError)
                        } else {
                            // The session named by data.third is closed in the user-own path only;
                            // in server mode the session stays open for createServerKey.
                            createUserOwnKey(data, onSuccess)
                            (compositeKeyManager.communicationFace.connectionManager.connections[data.third] as DeviceSession?)
                                ?.close()
                        }
                    } else
                        onError(true)
                }
    }

    fun setServerMode(enabled: Boolean) {
        // Because serverMode is a StateFlow, emitting the value it already holds leaves collectors
        // untouched.
        viewModelScope.launch(Dispatchers.Default) { _serverMode.emit(enabled) }
    }

    fun setServerValue(value: String) {
        viewModelScope.launch(Dispatchers.Default) { _serverValue.emit(value) }
    }

    fun disableCreateMode() {}

    fun setupQRScan(context: Context, goBack: () -> Unit) {
        // Cancelling the previous job stops its resultLD collector before a new listener and
        // collector are created.
        setupQRJob?.cancel()
        setupQRJob = viewModelScope.launch {
            resultQRListener = object : ActivityResultListener() {
                override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                    // requestCode and resultCode are ignored. A null intent or a missing extra
                    // stores an empty string.
                    val value = intent?.getStringExtra("EXTRA_TEXT.ICMZI8WhT669RAmNQrAPssJ") ?: ""
                    viewModelScope.launch {
                        _serverValue.emit(value)
                    }
                }
            }
            // collect suspends until viewModelScope is cancelled or setupQRScan runs again, which
            // replaces this coroutine.
            resultLD.collect { state ->
                when (state) {
                    is Result.Success -> {
                        goBack()
                    }

                    is Result.Error -> {
                        // The dialog shows the error text, and goBack runs only after the user
                        // confirms it.
                        InformationDialog(context)
                            .show(
                                context.getString(R.string.error),
                                state.error.toString(),
                                context.getString(R.string.key_state_ok),
                                false
                            ) {
                                goBack()
                            }
                    }
                }
            }
        }
    }

    fun startQrScan(context: Context) {
        // Throws if context is not an AppCompatActivity.
        NavigationUtils.startActivity(
            (context as AppCompatActivity),
            QRActivity::class.java,
            resultQRListener
        )
    }

    /**
     * Builds the register payload from the triple plus two fixed strings, converts it to a JSON
     * object with Gson, and sends it together with the current serverValue.
     */
    private fun createServerKey(
        data: Triple<String, String, String>,
        onSucess: () -> Unit,
        onError: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val bean = RayonicsRegisterMetadata(
                "TestRayonics",
                data.third,
                data.first,
                data.second
            )

            val payload = RayonicsRegisterData(bean, "rayonics_handle")

            KeyServerGateway.getExecutorFlow().executeFlow(
                RegisterDeviceToLSCommand(
                    _serverValue.value,
                    Gson().toJsonTree(payload, RayonicsRegisterData::class.java).asJsonObject
                ),
            ).collect { messageResultServerRegister ->
                viewModelScope.launch { _loadingCreate.emit(false) }

                // Success continues into the user-own key creation with oneDayPeriod set to true,
                // passing along the same onSucess callback.
                if (messageResultServerRegister.isSucceeded) {
                    createUserOwnKey(data, onSucess, oneDayPeriod = true)
                } else {
                    // On failure, the session is marked cancelRegistration and registerLock is
                    // called again with a fresh LockCodeClass. The error is then shown as a toast,
                    // and onError receives false.
                    val session =
                        compositeKeyManager.communicationFace.connectionManager.connections[data.third] as DeviceSession?
                    if (session != null) {
                        session.connection.cancelRegistration = true
                        session.connection.sdk.registerLock(LockCodeClass())
                    }

                    MessageToasts.showMessage(messageResultServerRegister.error.message)

                    onError(false)
                }
            }
        }
    }

    /**
     * Hands the triple to connectRayonicsCylinder on the IO dispatcher in third, first, second
     * order, along with the period flag and the success callback.
     */
    private fun createUserOwnKey(
        data: Triple<String, String, String>,
        onSuccess: () -> Unit,
        oneDayPeriod: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            businessToConsumerWorker!!.connectRayonicsCylinder(data.third, data.first, data.second, oneDayPeriod, onSuccess)
        }
    }
}
