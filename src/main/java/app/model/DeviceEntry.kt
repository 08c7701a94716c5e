package app.model

import com.valnovel.transport.sources.transports.models.DeviceTransportType
import locks.LockState
import java.util.Date

/**
 * A lock device as the communication manager tracks it: the key it opens with (every key member is
 * read from it), the door state last seen and the side the BLE link runs on. A new entry, also one
 * made from another entry, starts Unavailable.
 */
class DeviceEntry(val key: KeyModel) : KeyModel by key {
    @JvmField
    var state: LockState = LockState.Unavailable

    /** Until a link comes up, the type the key gives the lock's Bluetooth (Central, as the scanner assumes, when none). */
    var transportType: DeviceTransportType? = key.bluetooth?.type ?: DeviceTransportType.Central

    /** A two-valued mode (1 or 2; HandleLockStatus flips it when a session is dropped). */
    @JvmField
    var mode: Int = 1

    /** Which envelope encoding the lock speaks (AmaterasuKit's stable or latest encoder). */
    var version: ProtocolVersion = ProtocolVersion.Stable

    /** True while the key may open the lock: inside its validity window and not ruled out by its schedule. */
    fun isValid(): Boolean {
        val now = Date()
        val from: Date? = getValidFrom()
        val till: Date? = getValidTill()
        return rruleValid() != false && (from == null || !now.before(from)) && (till == null || !now.after(till))
    }
}

enum class ProtocolVersion { Stable, Latest }
