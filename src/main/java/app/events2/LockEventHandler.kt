package app.events2

import app.App
import app.events.EventSubscriber
import com.valnovel.app.internal.OpenLockEvent
import com.valnovel.app.internal.network.JsonServiceClient
import com.valnovel.app.private_.LockDeviceManager

/**
 * Carries out the open requests posted on the EventBus (from the key tiles and the notification)
 * while the service has it registered: the lock device with the event's id is opened through its
 * internet address.
 */
class LockEventHandler : EventSubscriber() {
    private val lockDeviceManager: LockDeviceManager = App.component.lockDeviceManagerProvider.get()

    fun onEventAsync(event: OpenLockEvent) {
        val device = lockDeviceManager.getDevice(event.id) ?: return
        JsonServiceClient.openLock(device.internetUrl)
    }
}
