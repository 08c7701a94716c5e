/*
 * Keeps the app's lock devices in a map keyed by key id and mirrors that set into the
 * communication layer. The init block wires the inputs: device updates from the communication
 * manager, found devices for auto-open, and the key settings flows, which drive updateKeys.
 * updateKeys is the central reconcile step. It refreshes and adds or drops devices, publishes
 * wrappers through devicesState, and hands locks to the communication kit. When the set or a
 * device's rruleValid result changes, it also rebuilds the communication manager's entries,
 * connections, transports and trackers.
 */
package com.valnovel.app.private_

import com.valnovel.app.internal.AutoOpenHandler
import com.valnovel.app.internal.DeviceStateUpdateHandler
import com.valnovel.app.internal.HasDeviceFilter
import com.valnovel.app.internal.LockDevice
import com.valnovel.app.internal.SettingsChangeCollector
import com.valnovel.app.internal.SwitchBotStatusFetcher
import com.valnovel.app.internal.model.CryptoKeyModel
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.app.private_.profiles.UserProfileMonitor
import com.valnovel.communication.locks.sources.models.LockDeviceBleState
import com.valnovel.communication.locks.system.managers.CommunicationManager
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import settings.Settings
import app.locks.CommunicationsKit
import app.settings.DeviceSettings
import app.events2.KeySettingsManager
import app.model.DeviceEntry
import locks.LockState
import tracking.DeviceTracker
import lock.settings.LockDeviceWrapper
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LockDeviceManager {
    companion object {
        val LOGGER: Logger = LoggerFactory.getLogger(LockDeviceManager::class.java)
        /**
         * Reads the DoBzBzzz setting at each call rather than once. The shared INSTANCE is passed
         * to updateLocks, so the callee sees the setting's value at the time it invokes it.
         */
        class DefaultModeProvider : () -> Boolean {
            override fun invoke(): Boolean {
                return Settings.SettingKey.DoBzBzzz.isEnabled()
            }

            companion object {
                val INSTANCE = DefaultModeProvider()
            }

        }

        /**
         * Built once per SwitchBot device in updateSwitchBotLocks and passed to updateSwitchbot,
         * which supplies the callback that receives the fetched LockState.
         */
        class DeviceSuccessHandler(val device: LockDevice)
            : ((LockState) -> Unit) -> Unit {
            override fun invoke(doOnSuccess: (LockState) -> Unit) {
                // The SwitchBot status is queried later on the Default dispatcher, not on the
                // caller's thread, and handed to doOnSuccess; the caller does not wait for it.
                CoroutineScope(Dispatchers.Default).launch {
                    SwitchBotStatusFetcher(device, doOnSuccess).fetch(this)
                }
            }
        }

        /**
         * Copies all keys of the current profile, or uses an empty list when there is no profile,
         * and compares each key's id with the device key's composite key id. The last match
         * decides the result, and no match gives false. getDevice must know deviceId, or the !!
         * throws.
         */
        @JvmStatic
        fun isDevicePaid(
            manager: LockDeviceManager,
            deviceId: UUID
        ): Boolean {
            var userProfile: ArrayList<CompositeKeyModel> =
                if (manager.userProfileMonitor.getCurrentProfile() != null) {
                    ArrayList<CompositeKeyModel>(manager.userProfileMonitor.getCurrentProfile()!!.getAllKeys())
                } else {
                    ArrayList<CompositeKeyModel>()
                }
            val compositeKeyId = manager.getDevice(deviceId)!!.key.getCompositeKeyId()
            var isPaid = false;
            userProfile.forEach {
                if (it.id == compositeKeyId) {
                    isPaid = it.isPaid()
                }
            }
            return isPaid
        }
    }

    /**
     * Written by updateKeys on the Default dispatcher while other threads read it, hence a
     * concurrent map. Entries are keyed by CryptoKeyModel.id.
     */
    @JvmField
    val devices: ConcurrentHashMap<UUID, LockDevice> =
        ConcurrentHashMap<UUID, LockDevice>()

    /**
     * PublishSubject, so subscribers receive only emissions made after they subscribe, with no
     * replay.
     */
    @JvmField
    val deviceStateChanged: rx.subjects.PublishSubject<LockDevice> =
        rx.subjects.PublishSubject.create<LockDevice>()
    @JvmField
    val removedDevices: rx.subjects.PublishSubject<LockDevice> =
        rx.subjects.PublishSubject.create<LockDevice>()

    /**
     * Replaced as a whole list, never edited in place, by updateKeys and collectUserProfile, so
     * collectors always see a complete snapshot.
     */
    var devicesState: MutableStateFlow<List<LockDeviceWrapper>> =
        MutableStateFlow<List<LockDeviceWrapper>>(
            emptyList()
        )
    lateinit var communicationFace: CommunicationsKit
    lateinit var userProfileMonitor: UserProfileMonitor
    lateinit var keySettingsManager: KeySettingsManager
    lateinit var settingsManager: DeviceSettings

    /**
     * Set to the same object as devicesState, but typed read-only so outside code cannot assign
     * its value.
     */
    val devicesFlow: StateFlow<List<LockDeviceWrapper>>
    private val devicesReadOnly: StateFlow<List<LockDeviceWrapper>>

    /**
     * The four dependencies are fetched first because every subscription below goes through them.
     */
    init {
        val component = app.App.component

        this.communicationFace = component.communicationsKitProvider.get()
        this.userProfileMonitor = component.userProfileMonitorProvider.get()
        this.keySettingsManager = component.keySettingsManagerProvider.get()
        this.settingsManager = component.deviceSettingsProvider.get()

        // Runs on new threads, and onBackpressureLatest keeps only the newest pending update when
        // DeviceStateUpdateHandler falls behind. A new HasDeviceFilter is created for each item.
        communicationFace.communicationManager.deviceUpdates.subscribeOn(Schedulers.newThread())
            .onBackpressureLatest()
            .observeOn(Schedulers.newThread()).filter { (HasDeviceFilter(this)).invoke(it) as Boolean }
            .subscribe(DeviceStateUpdateHandler(this)::invoke)

        // No scheduler is given, so AutoOpenHandler runs on whatever thread deviceFound emits on.
        communicationFace.communicationManager.deviceFound.subscribe((AutoOpenHandler(this))::invoke)

        // Each key list emitted by keySettings runs a full updateKeys. The collection lasts as
        // long as the flow keeps emitting.
        CoroutineScope(Dispatchers.Default).launch {
            collectKeySettings()
        }
        // A lock's settings saved on the phone reach its device (and, for auto-open, the lock).
        CoroutineScope(Dispatchers.Default).launch {
            keySettingsManager.lockIdFlow.filterNotNull().collect(SettingsChangeCollector(this@LockDeviceManager))
        }
        communicationFace.transportLayer.availabilityChecker.stateSubject

        communicationFace.gpsMonitor.stateSubject

        devicesFlow = devicesState;
        devicesReadOnly = devicesFlow
    }

    private suspend fun collectKeySettings() {
        keySettingsManager.keySettings.collect { keys ->
            updateKeys(keys)
        }
    }

    /**
     * Not launched in this class, so a caller must collect it from a coroutine. Every profile
     * emission republishes wrappers for the current devices.
     */
    suspend fun collectUserProfile() {
        userProfileMonitor.profileFlow.collect {
            devicesState.value = getDeviceList().map { LockDeviceWrapper(it) }
        }
    }

    /**
     * A key whose device already exists replaces that device's key in place, so the device object
     * and its cached state survive.
     */
    suspend fun updateKeys(keys: List<CryptoKeyModel>) {
        keys.forEach { key: CryptoKeyModel ->
            devices[key.id]?.let { device ->
                device.key = key
            }
        }
        // Set by any addition, removal or rruleValid change, and later decides whether the
        // communication layer is rebuilt.
        var otherDevicesUpdated = false
        keys.forEach { key: CryptoKeyModel ->
            if (!devices.containsKey(key.id)) {
                otherDevicesUpdated = true;
                devices[key.id] = LockDevice(key)
            }
        }
        var removed: MutableList<UUID> = mutableListOf<UUID>()

        // Devices added just above are checked here too. Their rruleValidCache starts unequal to
        // rruleValid(), so they take the change branch on their first pass.
        this.getDeviceList().forEach { device ->
            var tstDevice = false
            keys.forEach { newDevice: CryptoKeyModel ->
                if (device.getId() == newDevice.id) {
                    // Example: the cache is true and rruleValid() is now false. The flag is set,
                    // BLE and online state become Unavailable, and the cache becomes false, so the
                    // next call with false does nothing. A null result updates the cache without
                    // touching the state.
                    if (device.rruleValidCache != device.rruleValid()) {
                        otherDevicesUpdated = true
                        var rruleValid = device.rruleValid()
                        if (rruleValid != null) {
                            if (!rruleValid) {
                                device.onBleStateChanged(
                                    LockDeviceBleState(
                                        LockState.Unavailable,
                                        DeviceTransportType.Central
                                    )
                                )
                                device.setOnlineOpenState(LockState.Unavailable)

                            }
                        }
                        device.rruleValidCache = rruleValid
                    }
                    tstDevice = true
                }
            }
            // A device with no matching key is dropped. An empty keys list therefore removes every
            // device.
            if (!tstDevice) {
                otherDevicesUpdated = true
                removed.add(device.getId())
            }
        }

        // Removing entries from a ConcurrentHashMap while iterating it is allowed, because its
        // iterators are weakly consistent.
        devices.forEach { (t, _) ->
            if (removed.contains(t)) {
                devices.remove(t)
            }
        }

        var deviceList = getDeviceList()
        devicesState.value = deviceList.map { LockDeviceWrapper(it) }

        // Locks that are not SwitchBot go to updateLocks, and SwitchBot locks go through
        // updateSwitchBotLocks instead.
        val lockDevices = getDeviceList().filter {
            it.key.dto.lock.metadata.type != "switchbot"
        }
        communicationFace.updateLocks(lockDevices, DefaultModeProvider.INSTANCE)

        updateSwitchBotLocks()

        if (otherDevicesUpdated) {
            val currentDevices = getDeviceList()
            val communicationManager: CommunicationManager = communicationFace.communicationManager
            val transports = ArrayList<BluetoothTransportModel>()
            val previousStates = HashMap<UUID, DeviceEntry?>()
            // Unregistered devices whose rruleValid is null or true are skipped. Every other
            // current device has its entry saved (null if it was not registered) and removed, so
            // the map is left holding only stale ids.
            for (device in currentDevices) {
                if (!communicationManager.devices.containsKey(device.getId())) {
                    val rruleValid = device.rruleValid()
                    if (rruleValid == null || rruleValid) {
                        continue
                    }
                }
                previousStates[device.getId()] = communicationManager.devices[device.getId()]
                communicationManager.devices.remove(device.getId())
            }
            // The stale ids are the ones whose lock connector jobs and communication connections
            // get cancelled and disconnected.
            for (uuid in communicationManager.devices.keys) {
                communicationFace.lockConnector.connections[uuid]?.cancel()
                communicationFace.lockConnector.connections.remove(uuid)
                communicationManager.connections[uuid]?.disconnect("remove connection")
                communicationManager.connections.remove(uuid)
            }
            communicationManager.devices.clear()
            // Example of restoring state: registered device A keeps its previous state. New device
            // B with rruleValid false was saved as null, so it gets Unavailable. New device C with
            // rruleValid true was never saved and keeps DeviceEntry's own state.
            for (device in currentDevices) {
                val info = DeviceEntry(device)
                // Keep the last known lock state of devices that were already registered
                if (previousStates.containsKey(info.id)) {
                    info.state = previousStates[info.id]?.state ?: LockState.Unavailable
                }
                communicationManager.devices[info.id] = info
                val bluetooth = info.bluetooth
                // A Rayonics cylinder changes the transport so that it advertises under lockId
                // with the Rayonics type.
                if (info.bleRayonicsCylinder != null) {
                    bluetooth.name = info.lockId
                    bluetooth.type = DeviceTransportType.Rayonics
                }
                // A null rruleValid counts as valid for the transport.
                bluetooth.rruleValid = device.rruleValid() ?: true
                bluetooth.validFrom = info.validFrom
                bluetooth.validTill = info.validTill
                transports.add(bluetooth)
            }
            communicationManager.updateScannerState()
            communicationManager.system.updateTransports(transports)

            // Drop the trackers of registered devices so they are created again below
            val trackerRegistry = communicationManager.trackerRegistry
            // After the rebuild, this snapshot holds exactly the current devices.
            val infos = communicationManager.devices.values.toList()
            // This iterates over a copy, so removing from trackers inside the loop cannot break
            // iteration. Trackers of current devices are detached and removed. Others are stopped
            // and removed as well.
            val iterator = ArrayList(trackerRegistry.trackers.values).iterator()
            while (iterator.hasNext()) {
                val tracker = iterator.next()
                if (infos.any { it.id == tracker.device.id }) {
                    tracker.listeners.clear()
                    trackerRegistry.trackers.remove(tracker.device.id)
                } else {
                    tracker.stop()
                    tracker.listeners.clear()
                    trackerRegistry.trackers.remove(tracker.device.id)
                }
            }
            // Only ids without a tracker get a new one. Trackers of dropped devices no longer
            // occupy their ids.
            infos.asSequence()
                .filter { !trackerRegistry.trackers.containsKey(it.id) }
                .forEach { info ->
                    val tracker = DeviceTracker(info)
                    // Every tracker was removed above, so each registered id gets a fresh
                    // DeviceTracker.
                    trackerRegistry.trackers[tracker.device.id] = tracker
                }
        }
    }

    /**
     * Elvis binds tighter than &&, so the filter keeps SwitchBot devices whose rruleValid is true
     * or null. Each kept device is sent with its own DeviceSuccessHandler.
     */
    suspend fun updateSwitchBotLocks() {
        val switchbotDevices = getDeviceList().filter {
            it.key.dto.lock.metadata.type == "switchbot" && it.rruleValid() ?: true
        }
        switchbotDevices.forEach {
            communicationFace.updateSwitchbot(it, DeviceSuccessHandler(it))
        }
    }

    /**
     * Returns null for an unknown key id.
     */
    fun getDevice(keyId: UUID): LockDevice? {
        return devices.get(keyId)
    }

    /**
     * A copy of the values, so later map changes do not alter the returned list.
     */
    fun getDeviceList(): ArrayList<LockDevice> {
        return ArrayList(devices.values)
    }

    /** Re-reads the Bluetooth adapter state and emits it to the state's subscribers. */
    fun refresh() = communicationFace.transportLayer.availabilityChecker.checkAvailability()

    /** The Bluetooth and GPS on/off subjects (transports().sources.bluetooth / .gps). */
    fun transports() = Transports(Sources(Bluetooth(communicationFace.transportLayer.availabilityChecker.stateSubject), Gps(communicationFace.gpsMonitor.stateSubject)))

    /**
     * Plain holders that give transports() the nested path sources.bluetooth and sources.gps.
     */
    class Transports(val sources: Sources)
    class Sources(val bluetooth: Bluetooth, val gps: Gps)
    /**
     * Bluetooth wraps a PublishSubject and Gps wraps a BehaviorSubject, so only GPS subscribers
     * receive the last state right away on subscribing.
     */
    class Bluetooth(val btStateChanged: rx.subjects.PublishSubject<com.valnovel.transport.sources.transports.models.TransportState>)
    class Gps(val gpsStateChanged: rx.subjects.BehaviorSubject<com.valnovel.transport.sources.transports.models.TransportState>)
}
