package locks

import app.events2.CompositeKeyManager
import com.valnovel.app.internal.LockDevice

/**
 * Brings the composite keys listing a lock device up to date when that device's state changes.
 */
class DeviceStateListener(private val keyManager: CompositeKeyManager) {
    operator fun invoke(device: LockDevice) {
        keyManager.updateKeyStatesForDevice(device)
    }
}
