package tracking

import app.model.DeviceEntry
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows one registered lock device (LockDeviceManager makes one per device the communication
 * manager holds), with the listeners of that device, until it is stopped.
 */
class DeviceTracker(val device: DeviceEntry) {

    val listeners: MutableList<(DeviceEntry) -> Unit> = CopyOnWriteArrayList()

    @Volatile
    var stopped = false
        private set

    fun stop() {
        stopped = true
    }
}

/** The trackers by device id (CommunicationManager.trackerRegistry). */
class TrackerRegistry {
    val trackers: ConcurrentHashMap<UUID, DeviceTracker> = ConcurrentHashMap()
}
