package app.transport

import android.content.Context
import com.valnovel.transport.sources.transports.BluetoothTransport
import com.valnovel.transport.system.bluetooth.BluetoothAvailabilityChecker

/**
 * The transport layer of CommunicationsKit: the Bluetooth adapter watch and the Bluetooth
 * transport (scanner and open connections) built on it.
 */
class TransportHub(context: Context) {

    val availabilityChecker = BluetoothAvailabilityChecker(context)

    val bluetoothTransport = BluetoothTransport(context, availabilityChecker)
}
