/*
 * Edits a lock key's configuration. init starts listening for payloads from the communications
 * kit, decodes each one from a protobuf Configuration into a SettingsCatalog, emits it to the UI
 * and indexes its settings by settingId in backwardSettings. The setField methods replace entries
 * in that map with rebuilt copies, and copying or sending encodes the same map back into a
 * Configuration. Collecting the lock's BLE state either posts an event or clears everything and
 * waits for a fresh payload. The map is filled only once a payload arrives, so edits, copies and
 * sends depend on init having been called first.
 */
package com.valnovel.ui.screens.configuration

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.openy.keyring.R
import com.valnovel.amaterasu.envelopes.proto.latest.config.Configuration
import com.valnovel.amaterasu.envelopes.proto.latest.config.Slider
import com.valnovel.amaterasu.envelopes.proto.latest.config.Toggle
import com.valnovel.app.internal.DeviceKeyData
import com.valnovel.app.internal.KeyIdEvent
import settings.BaseSetting
import settings.FloatSetting
import settings.SettingCodec
import settings.SettingsCatalog
import settings.SliderSetting
import settings.TextSetting
import settings.ToggleSetting
import com.valnovel.communication.locks.sources.models.LockDeviceBleState
import com.valnovel.ui.util.InformationDialog
import de.greenrobot.event.EventBus
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lock.settings.LockDeviceWrapper
import rx.Subscription
import app.facades.flow.LocksWorker

class KeyConfigurationViewModel : ViewModel() {
    /**
     * Replaced by each subscribeConfigurationFromLock call. Only unsubscribe() and init release
     * it.
     */
    private var subscription: Subscription? = null
    private var initJob: Job? = null

    /**
     * Holds the edited copy of each setting, keyed by settingId. After the first decode it becomes
     * a copy of associateBy's result, so later encodes list the settings in the order they were
     * decoded.
     */
    internal var backwardSettings: MutableMap<Int, BaseSetting<*>> = ConcurrentHashMap()

    /**
     * Has no replay, so a collector that subscribes after an emission misses it, and emit suspends
     * until current collectors receive it.
     */
    internal val _lockConfiguration = MutableSharedFlow<SettingsCatalog?>()
    val lockConfiguration: Flow<SettingsCatalog?> = _lockConfiguration

    /**
     * True from init, or from BLE ordinal 2, until the next payload arrives.
     */
    internal val _loading = MutableStateFlow(false)
    /**
     * Set to true when a send starts and back to false only by the BLE ordinal 2 branch.
     */
    internal val _sentLoading = MutableStateFlow(false)

    val loading: StateFlow<Boolean> get() = _loading
    val sentLoading: StateFlow<Boolean> get() = _sentLoading

    internal val locksWorker: LocksWorker = App.instance.locksWorker

    private fun subscribeConfigurationFromLock() {
        subscription?.unsubscribe()
        val communicationsKit =
            App.instance.compositeKeysWorker.communicationsKit
        // Every payload clears loading, including one that fails to decode.
        subscription = communicationsKit.communicationManager.dataReceived.subscribe { bytes: ByteArray ->
            viewModelScope.launch {
                _loading.emit(false)
            }
            viewModelScope.launch {
                // An IOException turns into null, and the launch returns, so the catalog and map
                // keep their previous contents. Other exceptions are not caught.
                val decodedConfiguration = try {
                    val configuration = Configuration.ADAPTER.decode(bytes)
                    val settings = ArrayList<BaseSetting<*>>()
                    for (setting in configuration.settingsList) {
                        settings.add(SettingCodec.decodeSetting(setting))
                    }
                    SettingsCatalog(settings)
                } catch (e: IOException) {
                    null
                } ?: return@launch
                _lockConfiguration.emit(decodedConfiguration)
                // Emits first and re-indexes after, so the UI can show settings before edits
                // against them are possible.
                backwardSettings.clear()
                decodedConfiguration.settings.associateBy { it.settingId }
                    .also { backwardSettings = it.toMutableMap() }
            }
        }
    }

    fun setFieldChecked(id: Int, value: Boolean) {
        // The id must already map to a ToggleSetting, or the cast throws. The Toggle is rebuilt
        // with the new currentValue and re-encoded under the setting's own type. Nothing reaches
        // the lock until sendConfigurationToLock is called.
        val setting = backwardSettings[id] as ToggleSetting
        val newValue = (setting.value as Toggle).newBuilder().currentValue(value).build()
        val newSetting = setting.setting.newBuilder()
            .currentSetting(SettingCodec.encodeSetting(newValue, setting.setting.type))
            .build()
        backwardSettings[id] = ToggleSetting(newSetting, newValue)
    }

    fun setFieldFloat(id: Int, value: Float) {
        val setting = backwardSettings[id] as FloatSetting
        // A null value makes newValue null, and the `!!` below then throws.
        val newValue = ((setting as BaseSetting<*>).value as com.valnovel.amaterasu.envelopes.proto.latest.config.Float?)?.newBuilder()?.currentValue(value)?.build()
        val newSetting = setting.setting.newBuilder()
            .currentSetting(SettingCodec.encodeSetting(newValue, setting.setting.type))
            .build()
        backwardSettings[id] = FloatSetting(newSetting, newValue!!)
    }

    fun setFieldSlider(id: Int, value: Int) {
        val setting = backwardSettings[id] as SliderSetting
        val newValue = (setting.value as Slider).newBuilder().currentValue(value).build()
        val newSetting = setting.setting.newBuilder()
            .currentSetting(SettingCodec.encodeSetting(newValue, setting.setting.type))
            .build()
        backwardSettings[id] = SliderSetting(newSetting, newValue)
    }

    fun setFieldText(id: Int, value: String) {
        val setting = backwardSettings[id] as TextSetting
        // A null text value leads to the same `!!` failure.
        val newValue = setting.value?.newBuilder()?.currentValue(value)?.build()
        val newSetting = setting.setting.newBuilder()
            .currentSetting(SettingCodec.encodeSetting(newValue, setting.setting.type))
            .build()
        backwardSettings[id] = TextSetting(newSetting, newValue!!)
    }

    /** Puts the configuration, as edited, on the clipboard. */
    fun copyConfigurationToClipboard(context: Context) = configToClipboard(
        Configuration.ADAPTER.encode(Configuration.Builder().settingsList(backwardSettings.map { it.value.setting }).build()),
        context
    )

    private fun configToClipboard(bs: ByteArray, context: Context) {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Base64.DEFAULT wraps its output at 76 characters. For example, 100 bytes become 136
        // characters split over two lines.
        val clip = ClipData.newPlainText("config", Base64.encodeToString(bs, Base64.DEFAULT))
        clipboard.setPrimaryClip(clip)
        InformationDialog(context).showMessageOnlyWithOkButton(context.getString(R.string.protobuf_in_clipboard))
    }

    internal fun handleDeviceState(it: LockDeviceBleState, id: UUID) {
        viewModelScope.launch {
            // Branches on the ordinal of the lock's BLE state
            when (it.lockBleState.ordinal) {
                // Ordinals 0 and 1 post a KeyIdEvent for the lock. Ordinal 2 resets the screen.
                // Any other ordinal does nothing.
                0, 1 -> {
                    EventBus.getDefault()
                        .post(KeyIdEvent(id))

                }

                2 -> {
                    // Drops the shown catalog and the edits, then waits for a new payload.
                    _lockConfiguration.emit(null)
                    backwardSettings.clear()
                    _loading.emit(true)
                    _sentLoading.emit(false)
                }
            }
        }
    }

    fun getLock(lockId: UUID): LockDeviceWrapper? {
        return locksWorker.findLockDevice(lockId)
    }

    fun init(lock: LockDeviceWrapper) {
        // Cancelling the previous job also stops its BLE collection, so only one lock's state
        // drives the screen.
        initJob?.cancel()
        initJob = viewModelScope.launch {
            // subscribeConfigurationFromLock unsubscribes as well, so the old receiver is released
            // either way.
            subscription?.unsubscribe()
            _loading.emit(true)
            _lockConfiguration.emit(null)
            backwardSettings.clear()
            subscribeConfigurationFromLock()
            // collect suspends until this job or viewModelScope is cancelled, so code placed
            // after it would not run.
            lock.device.bleStateFlow.collect {
                handleDeviceState(it, lock.id)
            }
        }
    }

    fun sendConfigurationToLock(keyId: UUID) {
        // Encodes whatever backwardSettings holds at this point. An empty map gives a
        // Configuration with no settings.
        viewModelScope.launch {
            _sentLoading.emit(true)
            val bs = Configuration.ADAPTER.encode(
                Configuration.Builder()
                    .settingsList(
                        backwardSettings.map {
                             it.value.setting
                        }
                    )
                    .build()
            )
            // Delivery to the lock is left to whatever subscribes to DeviceKeyData on the default
            // EventBus.
            EventBus.getDefault()
                .post(DeviceKeyData(keyId, bs))
        }
    }

    fun unsubscribe() {
        // Only the data receiver stops. initJob keeps collecting BLE state until it is cancelled
        // or viewModelScope ends.
        subscription?.unsubscribe()
    }
}
