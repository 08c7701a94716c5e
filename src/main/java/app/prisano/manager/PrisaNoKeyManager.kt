/*
 * Holds one door session's observable lock and key-creation state with its door, profile and Rx
 * subscriptions. release marks the door unavailable to listeners, drops it from the shared device
 * map, rebuilds the other entries and passes their bluetooth models to the transport system, then
 * clears the session.
 */
package app.prisano.manager

import app.locks.CommunicationsKit
import com.valnovel.app.internal.model.profiles.PrisaNoProfile
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import app.model.DeviceEntry
import locks.LockState
import app.prisano.manager.SmartDoorCreationState
import rx.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PrisaNoKeyManager(@JvmField var communication: CommunicationsKit) {

    @JvmField val doorStateFlow = MutableStateFlow(LockState.Unavailable)
    /**
     * Moves from Uncreated to Created only through the updater coroutines, and release leaves it
     * as is.
     */
    @JvmField val keyStateFlow = MutableStateFlow<SmartDoorCreationState>(SmartDoorCreationState.Uncreated)

    @JvmField var profile: PrisaNoProfile? = null
    @JvmField var currentDoor: DeviceEntry? = null

    @JvmField var sessionSubscription: Subscription? = null
    @JvmField var demoSubscription: Subscription? = null

    fun release() {
        currentDoor?.let { door ->
            val manager = communication.communicationManager

            val bluetoothList = mutableListOf<BluetoothTransportModel>()

            // Listeners see the door turn Unavailable before it leaves the map.
            manager.devices.get(door.id)?.let { doorEntry ->
                doorEntry.state = LockState.Unavailable
                manager.deviceUpdates.onNext(doorEntry)
            }

            manager.devices.remove(door.id)
            // Replace every remaining entry with a fresh copy and collect its bluetooth model.
            manager.devices.values.toMutableList().forEach { device ->
                DeviceEntry(device).also { entry ->
                    manager.devices[entry.id] = entry

                    entry.bluetooth.also { bt ->
                        bt.rruleValid = device.rruleValid() ?: true
                        bt.validFrom = entry.validFrom
                        bt.validTill = entry.validTill
                        bluetoothList.add(bt)
                    }
                }
            }
            // Only the remaining devices are passed, so the released door is no longer among the
            // transports.
            manager.system.updateTransports(bluetoothList)

        }

        sessionSubscription?.unsubscribe()
        demoSubscription?.unsubscribe()

        sessionSubscription = null
        currentDoor = null
        profile = null

        // The reset runs on a background dispatcher, so collectors may see Unavailable only after
        // release has returned.
        CoroutineScope(Dispatchers.Default).launch {
            doorStateFlow.value = LockState.Unavailable
            cancel()
        }
    }
}
