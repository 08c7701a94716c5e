/*
 * Holds the profile's keys both as a published StateFlow list and in a concurrent map keyed by
 * UUID, and sets each key's state from the connections of the lock devices it lists. Profiles come
 * in through syncKeysFromProfile, which awaitCommunication calls for each emitted profile and
 * collectKeys calls for the current one. It fills the map before publishing the list, then
 * refreshes key states device by device. removeKey and updateKeyStatesForDevice look keys up only
 * in keysById, so they find nothing until a profile has been synced.
 */
package app.events2

import com.valnovel.app.internal.LockDevice
import com.valnovel.app.private_.LockDeviceManager
import com.valnovel.app.internal.model.keys.CompositeKeyModel
import com.valnovel.app.internal.model.profiles.UserProfileModel
import com.valnovel.app.private_.profiles.UserProfileMonitor
import app.locks.CommunicationsKit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.command.AutoOpenLockCommand
import locks.LockState
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CompositeKeyManager(
    val lockDeviceManager: LockDeviceManager,
    private val userProfileMonitor: UserProfileMonitor,
    val communicationFace: CommunicationsKit
) {

    /**
     * Written here and by clearKeys in the same package; keysFlow exposes it read-only.
     */
    internal val mutableKeys: MutableStateFlow<List<CompositeKeyModel>> = MutableStateFlow(emptyList())

    val keysFlow: StateFlow<List<CompositeKeyModel>> = mutableKeys

    /**
     * Syncing only adds or overwrites entries and only removeKey deletes them, so keys that a
     * later profile drops stay in this map.
     */
    val keysById: ConcurrentHashMap<UUID, CompositeKeyModel> = ConcurrentHashMap()

    suspend fun syncKeysFromProfile(user: UserProfileModel) {
        val allKeys = user.allKeys
        for (key in allKeys) {
            keysById[key.id] = key
        }
        mutableKeys.value = allKeys

        // Runs after the map is filled, because updateKeyStatesForDevice finds each device's keys
        // through keysById.
        lockDeviceManager.getDeviceList().forEach { device ->
            updateKeyStatesForDevice(device)
        }
    }

    fun removeKey(smartKeyId: String) {
        // A malformed id makes UUID.fromString throw; a well-formed id with no entry returns
        // without sending anything.
        val key = keysById[UUID.fromString(smartKeyId)] ?: return
        key.cryptoKeysIds.forEach { deviceId ->
            lockDeviceManager.run {
                // Send a request for this device with zeroed values and every flag off
                communicationFace.send(
                    AutoOpenLockCommand(deviceId, 0, 0, false, false, false)
                )

                if (devices[deviceId] != null) {
                    devices.remove(deviceId)
                }
            }

            // Drop the device from the communication layer
            lockDeviceManager.communicationFace.run {
                communicationManager.run {
                    val device = devices[deviceId]
                    if (device != null) {
                        sessions.remove(deviceId)
                        device.state = LockState.Unavailable
                    }
                    deviceUpdates.onNext(device)
                    devices.remove(deviceId)
                    updateScannerState()
                }
                communicationManager.run { connections.remove(deviceId) }
            }
        }
        keysById.remove(UUID.fromString(smartKeyId))
    }

    // Syncs the keys from every profile the monitor emits; does not return normally
    internal suspend fun awaitCommunication() {
        userProfileMonitor.profileFlow.collect { syncKeysFromProfile(it) }
    }

    /** The keys of the current profile (synced in first), as the key list shows them. */
    suspend fun collectKeys(): List<app.facades.model.CompositeKey> {
        // With no current profile nothing is synced, and the last published list is returned.
        userProfileMonitor.getCurrentProfile()?.let { syncKeysFromProfile(it) }
        return keysFlow.value.map { app.facades.model.CompositeKey(it) }
    }

    /**
     * For example, a key listing devices A and B, both connected, where B's transport type has the
     * lower ordinal, takes the state of B; a key with no connection among its devices keeps its
     * current state.
     */
    fun updateKeyStatesForDevice(device: LockDevice) {
        keysById.values
            .filter { it.cryptoKeysIds.contains(device.id) }
            .forEach { key ->
                // Among the key's devices (connections are keyed by device id), take the connection of the
                // first transport type
                val best = ArrayList(communicationFace.communicationManager.connections.entries)
                    .filter { conn -> conn.key in key.cryptoKeysIds }
                    .minByOrNull { it.value.transportType.ordinal }
                    ?.key
                if (best != null) {
                    key.setState(communicationFace.stateOf(best))
                }
            }
    }
}
