package app.events2

import com.valnovel.transport.sources.connections.BaseConnection
import rx.functions.Func1

/**
 * Lets through a scanned connection only when no device of the user's keys already uses its
 * Bluetooth name, so the new-key scan lists only locks the user has no key for yet.
 */
class CommunicationFaceMapper(private val keyManager: CompositeKeyManager) : Func1<BaseConnection, Boolean> {
    override fun call(connection: BaseConnection): Boolean {
        val name = connection.transportId()
        return keyManager.communicationFace.communicationManager.devices.values.none { it.bluetooth?.name == name }
    }
}
