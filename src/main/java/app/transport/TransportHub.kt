package app.transport

import android.content.Context
import app.bluetooth.CreateConnectionLambda
import app.bluetooth.ExistingConnectionCheck
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.transport.sources.transports.BluetoothTransport
import com.valnovel.transport.sources.transports.PeripheralManager
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel
import com.valnovel.transport.sources.transports.models.TransportState
import com.valnovel.transport.system.bluetooth.BluetoothAvailabilityChecker
import rx.Observable

/**
 * The transport layer of CommunicationsKit: the Bluetooth adapter watch and the Bluetooth
 * transport (scanner and open connections) built on it.
 */
class TransportHub(context: Context) {

    val availabilityChecker = BluetoothAvailabilityChecker(context)

    val bluetoothTransport = BluetoothTransport(context, availabilityChecker)

    val bluetooth: BluetoothTransport get() = bluetoothTransport

    /** The adapter's on/off states. */
    val transportStates = TransportStates(availabilityChecker.stateSubject)

    /** Links that devices open to this phone (the peripheral side). */
    val peripheralManager = PeripheralManager(context, bluetoothTransport)

    /** The connections made from the scanner's finds, and the doors' links to be paired. */
    val rayonics = Rayonics(Connector(bluetoothTransport, peripheralManager))

    /** The adapter's on/off watch, as CommunicationManager reads it. */
    val adapterMonitor: TransportStates get() = transportStates

    /** Connections the Bluetooth transport adds and removes. */
    val connectionEvents = ConnectionEvents(bluetoothTransport.addedConnections, bluetoothTransport.removedConnections)

    /** The Bluetooth scanner: the names it sees and its stop. */
    val scanner = Scanner(bluetoothTransport.scanner.devices.map { it.name }, { bluetoothTransport.scanner.stopScan() }) {
        bluetoothTransport.scanner.scanForDevices(bluetoothTransport.scannedTransports())
    }

    /** Whether the transport layer runs; CommunicationManager.stop clears it. */
    val status = Status()

    /**
     * The Bluetooth devices of the user's locks, the ones the scanner looks for; a running
     * transport scans for the new list at once.
     */
    fun updateTransports(transports: List<BluetoothTransportModel>) {
        bluetoothTransport.setTransports(transports)
        if (bluetoothTransport.scanning) {
            bluetoothTransport.scanner.scanForDevices(bluetoothTransport.scannedTransports())
        }
    }

    /** Drops the connection at this address, also a central one. */
    fun disconnect(address: String, reason: String) {
        bluetoothTransport.removeConnection(address, reason, true)
    }

    class TransportStates(val states: Observable<TransportState>)

    class ConnectionEvents(val connectionFound: Observable<BaseConnection>, val connectionDisconnected: Observable<BaseConnection>)

    class Scanner(val nameUpdates: Observable<String>, private val stopScan: () -> Unit, private val scanAgain: () -> Unit) {
        fun stop() = stopScan()

        /** The running scan; restart() stops it and scans again for the known devices. */
        val scanTask = ScanTask()

        inner class ScanTask {
            fun restart() {
                stopScan()
                scanAgain()
            }
        }
    }

    class Status {
        @Volatile
        var running = false
    }

    class Rayonics(val connector: Connector)

    /**
     * Each scanned device with no stored connection gets one (CreateConnectionLambda registers it
     * under its address); a device that still has one is re-published by ExistingConnectionCheck.
     * A door's link to the phone's GATT server, to be paired, comes here too.
     */
    class Connector(transport: BluetoothTransport, peripheralManager: PeripheralManager) {
        private val hasNoConnection = ExistingConnectionCheck(transport)
        private val createConnection = CreateConnectionLambda(transport)
        private val created: Observable<BaseConnection> = transport.scanner.devices
            // a device found under another name than its idle stored connection's (a door once
            // paired) is another device to the phone: its old connection goes
            .doOnNext { found ->
                val stored = transport.connections[found.address] as BaseConnection?
                if (stored != null && stored.name != found.name && stored.state == BaseConnection.ConnectionState.Disconnected) {
                    transport.connections.remove(found.address, stored)
                }
            }
            .filter { hasNoConnection.invoke(it) as Boolean }
            .map { createConnection.invoke(it) as BaseConnection }
            .mergeWith(peripheralManager.doorLinks)
            .share()

        fun connections(): Observable<BaseConnection> = created
    }
}
