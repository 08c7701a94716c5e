package app.events2

import app.App
import app.command.LockCommandType
import app.command.TimedLockCommand
import app.events.EventSubscriber
import com.valnovel.app.internal.OpenLockEvent
import com.valnovel.app.internal.network.JsonServiceClient
import com.valnovel.app.private_.LockDeviceManager

/**
 * Carries out the open requests posted on the EventBus (from the key tiles and the notification)
 * while the service has it registered: the lock device with the event's id is opened over the
 * channel it has. A Bluetooth lock gets a timed open (held for the key's keepDoorOpened time)
 * through the communication face, as the gesture listeners send it; any other lock is opened
 * through its internet address.
 */
class LockEventHandler : EventSubscriber() {
    private val lockDeviceManager: LockDeviceManager = App.component.lockDeviceManagerProvider.get()

    fun onEventAsync(event: OpenLockEvent) {
        val device = lockDeviceManager.getDevice(event.id) ?: return
        val settings = device.getSettings()
        if (device.bluetooth.name != null && settings != null) {
            lockDeviceManager.communicationFace.send(TimedLockCommand(device.id, LockCommandType.OpenType0, settings.keepDoorOpened.value.toLong()))
        } else {
            JsonServiceClient.openLock(device.internetUrl)
        }
    }
}
