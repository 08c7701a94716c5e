package app.events2

import app.App
import app.command.LockCommand
import app.command.LockCommandType
import app.command.SetConfigLockCommand
import app.command.TimedLockCommand
import app.events.EventSubscriber
import app.lock.ConnectedStatusHandler
import com.valnovel.app.internal.DeviceKeyData
import com.valnovel.app.internal.KeyIdEvent
import com.valnovel.app.internal.OpenLockEvent
import com.valnovel.app.internal.OpenRayonicsLockEvent
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.app.internal.network.JsonServiceClient
import com.valnovel.app.private_.LockDeviceManager

/**
 * Carries out the open requests posted on the EventBus (from the key tiles and the notification)
 * while the service has it registered: the lock device with the event's id is opened over the
 * channel it has. A Bluetooth lock gets a timed open (held for the key's keepDoorOpened time)
 * through the communication face, as the gesture listeners send it; any other lock is opened
 * through its internet address. The configuration page's requests (read the lock's settings,
 * send it edited ones) go to the lock the same way. A cylinder in reach is signed in to with its
 * key's codes and opened once connected (ConnectedStatusHandler), as the cylinder settings screen
 * reaches it.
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

    /** The configuration page asks for the settings of the lock that now answers. */
    fun onEventAsync(event: KeyIdEvent) {
        lockDeviceManager.communicationFace.send(LockCommand(event.id, LockCommandType.GetConfig))
    }

    /** The configuration page sends the lock its edited settings. */
    fun onEventAsync(event: DeviceKeyData) {
        lockDeviceManager.communicationFace.send(SetConfigLockCommand(event.deviceId, event.keyBytes))
    }

    fun onEventAsync(event: OpenRayonicsLockEvent) {
        val device = lockDeviceManager.getDevice(event.id) ?: return
        val cylinder = device.getBleRayonicsCylinder() ?: return
        val session = lockDeviceManager.communicationFace.connectionManager.connections[device.getLockId()] ?: return
        val connection = session.connection
        if (connection.state == BaseConnection.ConnectionState.Connected) {
            connection.bleOpenLockWithinWindow()
        } else if (connection.state != BaseConnection.ConnectionState.Connecting) {
            val onConnected = ConnectedStatusHandler(session)
            session.subscriptions.add(connection.connectionState.subscribe { onConnected(it) })
            connection.registerLock2(cylinder.registerCode, cylinder.ivCode)
        }
    }
}
