package com.valnovel.ui.screens.duplicateSent

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.facades.flow.LocksWorker
import app.facades.flow.MessageResultFlow
import app.facades.flow.OpenUrlResultCollector
import app.facades.model.CompositeKey
import app.facades.model.KeyOperationResult
import app.util.MessageToasts
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.network.contracts.zalreria.OnlineOpenUrl
import com.valnovel.app.private_.network.messages.commands.CreateOnlineOpenApplication
import com.valnovel.app.private_.network.messages.commands.CreateSecurityApplication
import com.valnovel.app.private_.network.messages.commands.DuplicateEncryptedComposite
import com.valnovel.app.private_.network.messages.commands.GetDuplicatesAvailability
import com.valnovel.app.private_.network.messages.commands.SendFamilyMemberKeyCommand
import com.valnovel.app.private_.network.messages.commands.SubmitDuplicateKeyCommand
import com.valnovel.ui.models.TileModel
import keys.KeyInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * State of the send-key screen and its tabs: the key being shared and the locks it opens, the
 * begin and end of a temporary key, the duplicates left, and the progress of the one request in
 * flight. Each send goes to the key server; its result ends the progress (loadingSuccess on
 * success, the server's message on failure).
 */
class DuplicateSentViewModel : ViewModel() {
    internal val _locksWorker: LocksWorker = App.instance.locksWorker

    private var keyId: UUID? = null
    private var locksJob: Job? = null

    internal val _tileModels = MutableStateFlow<List<TileModel>>(emptyList())
    val tileModels: StateFlow<List<TileModel>> get() = _tileModels

    internal val _availableKeys = MutableStateFlow(KeyInfo())
    val availableKeys: StateFlow<KeyInfo> get() = _availableKeys

    internal val _loadingAvailableKeys = MutableStateFlow(false)
    val loadingAvailableKeys: StateFlow<Boolean> get() = _loadingAvailableKeys

    /** The link of the last online-open application created, until clearProgress. */
    internal val _resultSentKey = MutableStateFlow("")
    val resultSentKey: StateFlow<String> get() = _resultSentKey

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> get() = _loading

    private val _loadingSuccess = MutableStateFlow(false)
    val loadingSuccess: StateFlow<Boolean> get() = _loadingSuccess

    private val _beginDate = MutableStateFlow(Calendar.getInstance())
    val beginDate: StateFlow<Calendar> get() = _beginDate

    private val _endDate = MutableStateFlow(Calendar.getInstance())
    val endDate: StateFlow<Calendar> get() = _endDate

    /**
     * Remembers the key being shared and keeps tileModels to the locks this key opens.
     */
    fun setKey(keyId: UUID) {
        this.keyId = keyId
        locksJob?.cancel()
        locksJob = viewModelScope.launch(Dispatchers.Default) {
            _locksWorker.lockDeviceManager.devicesFlow.collect { SetKeyCollector(this@DuplicateSentViewModel, keyId)(it) }
        }
    }

    /** Forgets the key and its locks when the screen leaves. */
    fun clear() {
        locksJob?.cancel()
        locksJob = null
        keyId = null
        _tileModels.value = emptyList()
        _availableKeys.value = KeyInfo()
        clearProgress()
    }

    /** Ends any shown progress and forgets the last result, so a new send starts clean. */
    fun clearProgress() {
        _loading.value = false
        _loadingSuccess.value = false
        _resultSentKey.value = ""
    }

    /** Both dates start again from now. */
    fun resetDate() {
        _beginDate.value = Calendar.getInstance()
        _endDate.value = Calendar.getInstance()
    }

    /**
     * Ends the progress of a send: success shows as loadingSuccess, a failure's message goes to
     * the app's message pipe.
     */
    suspend fun handleDuplicateCreationResponse(result: KeyOperationResult) {
        if (!result.success) {
            MessageToasts.showMessage(result.message)
        }
        _loading.emit(false)
        _loadingSuccess.emit(result.success)
    }

    /** Asks the server how many duplicates of the key are left and how many are used. */
    fun getAvailableKeys(keyId: UUID) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingAvailableKeys.emit(true)
            KeyServerGateway.getExecutorFlow().executeFlow(GetDuplicatesAvailability(keyId.toString()))
                .collect(AvailableKeysCollector(this@DuplicateSentViewModel))
        }
    }

    /** Permanent share: the key is sent to a family member's phone. */
    fun sendPermanent(
        keyId: UUID,
        number: String,
        name: String,
        title: String,
        carNumber: String? = null,
        carModel: String? = null
    ) {
        _loading.value = true
        val command = if (carNumber == null && carModel == null) {
            SendFamilyMemberKeyCommand(keyId, number, title, name)
        } else {
            SendFamilyMemberKeyCommand(keyId, number, title, name, carNumber, carModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            MessageResultFlow(KeyServerGateway.getExecutorFlow().executeFlow(command))
                .collect { SubmitFamilyMemberKeyOrder1(this@DuplicateSentViewModel)(it) }
        }
    }

    /** Temporary share: a duplicate valid from beginDate to endDate is ordered for the phone. */
    fun sendTemporary(
        compositeKey: CompositeKey,
        number: String,
        name: String,
        description: String,
        carNumber: String? = null,
        carModel: String? = null
    ) {
        _loading.value = true
        val from: Date = beginDate.value.time
        val till: Date = endDate.value.time
        val encrypted = compositeKey.keyModel.isEncrypted
        val command = if (carNumber == null && carModel == null) {
            SubmitDuplicateKeyCommand(compositeKey.id, number, name, description, from, till, encrypted)
        } else {
            SubmitDuplicateKeyCommand(compositeKey.id, number, name, description, from, till, carNumber, carModel, encrypted)
        }
        viewModelScope.launch(Dispatchers.IO) {
            MessageResultFlow(KeyServerGateway.getExecutorFlow().executeFlow(command))
                .collect { DuplicateKeyOrderHandlerOne(this@DuplicateSentViewModel)(it) }
        }
    }

    /** Duplicate of an encrypted key for the phone; the count left is read again afterwards. */
    fun submitDuplicateEncryptedComposite(number: String, keyId: UUID) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            MessageResultFlow(
                KeyServerGateway.getExecutorFlow().executeFlow(DuplicateEncryptedComposite(number, keyId.toString()))
            ).collect(DuplicateEncryptedCompositeCollector(this@DuplicateSentViewModel, keyId))
        }
    }

    /** Security application for the key's locks, valid from start to end. */
    fun submitDuplicateKeySecurity(description: String, start: Date, end: Date, deviceIds: List<String>) {
        val compositeId = keyId ?: return
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            MessageResultFlow(
                KeyServerGateway.getExecutorFlow().executeFlow(
                    CreateSecurityApplication(description, compositeId.toString(), start, end, deviceIds)
                )
            ).collect { DuplicateKeySecurityHandler(this@DuplicateSentViewModel)(it) }
        }
    }

    /** Online-open application for the chosen locks; its link lands in resultSentKey. */
    fun submitLinkKey(name: String, lockIds: List<String>, start: Date, end: Date) {
        val compositeId = keyId ?: return
        _loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val upstream = KeyServerGateway.getExecutorFlow().executeFlow(
                CreateOnlineOpenApplication(name, compositeId.toString(), start, end, lockIds)
            )
            flow<Pair<KeyOperationResult, OnlineOpenUrl?>> { upstream.collect(OpenUrlResultCollector(this)) }
                .collect(SubmitLinkKeyCollector(this@DuplicateSentViewModel))
        }
    }

    /** Date picker for the begin (isBegin) or end date, opened on that date. */
    fun showDialogDatePicker(context: Context, isBegin: Boolean) {
        val date = if (isBegin) _beginDate else _endDate
        val current = date.value
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                viewModelScope.launch { DialogDatePickerUpdater(date, year, month, dayOfMonth)() }
            },
            current[Calendar.YEAR],
            current[Calendar.MONTH],
            current[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /** 24-hour time picker for the begin (isBegin) or end date, opened on its time. */
    fun showDialogTimePicker(context: Context, isBegin: Boolean) {
        val date = if (isBegin) _beginDate else _endDate
        val current = date.value
        TimePickerDialog(
            context,
            { _, hour, minute ->
                viewModelScope.launch { DialogTimePickerUpdater(date, hour, minute)() }
            },
            current[Calendar.HOUR_OF_DAY],
            current[Calendar.MINUTE],
            true
        ).show()
    }
}
