package app.locks

import android.content.Context
import android.net.ConnectivityManager
import app.comms.ConnectionManager
import app.comms.OnlineOpenManager
import app.comms.PrisaNoSession
import app.comms.SwitchBotManager
import app.command.LockCommand
import app.lock.LockSession
import app.model.KeyModel
import app.transport.NetworkMonitor
import app.transport.TransportHub
import com.valnovel.communication.locks.system.managers.CommunicationManager
import com.valnovel.transport.system.gps.GpsStateWatcher
import com.valnovel.transport.system.wifi.StartNetworkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locks.LockState
import storage.Storage
import java.util.UUID

/**
 * The app's lock communication, made once (AppComponent.communicationsKitProvider): the transport
 * layer (Bluetooth scanner and connections), the Rayonics sessions (connectionManager), the
 * smart-door session, the online and SwitchBot lock connectors fed by the network status, and the
 * communication manager holding the known devices and their connections.
 */
class CommunicationsKit(context: Context) {

    val networkMonitor = NetworkMonitor(context)

    val transportLayer = TransportHub(context)

    val gpsMonitor = GpsStateWatcher(context)

    val connectionManager = ConnectionManager(context, transportLayer)

    val communicationManager = CommunicationManager(transportLayer, Storage(), connectionManager)

    val prisaNoSession = PrisaNoSession(transportLayer)

    val lockConnector = OnlineOpenManager(context, networkMonitor.statusFlow)

    val switchBotManager = SwitchBotManager(context, networkMonitor.statusFlow)

    /** The lock service's state changes (LockMonitoringService.updateState publishes them). */
    val monitors = Monitors()

    init {
        // The network callback feeds networkMonitor.statusFlow, which the online and SwitchBot
        // locks wait on.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.registerDefaultNetworkCallback(StartNetworkCallback(networkMonitor))
    }

    class Monitors {
        val lockMonitor = LockMonitor()
    }

    class LockMonitor {
        val stateChanged: rx.subjects.PublishSubject<app.lock2.LockState> = rx.subjects.PublishSubject.create()
    }

    /**
     * Ends the Rayonics session of this lock (ConnectionManager closes it and drops its Bluetooth
     * connection).
     */
    fun disconnect(lockId: String) {
        connectionManager.disconnectEvents.onNext(lockId)
    }

    /**
     * The last known state of a device; Unavailable for a device the manager does not hold.
     */
    fun stateOf(id: UUID): LockState {
        return communicationManager.devices[id]?.state ?: LockState.Unavailable
    }

    /**
     * Connects the online locks among these (refreshOnlineLocks) on each network status. While
     * isInitial() holds, an open of such a lock vibrates (SetWifiLockSseJob).
     */
    fun updateLocks(locks: List<KeyModel>, isInitial: () -> Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            refreshOnlineLocks(this, this@CommunicationsKit, locks, isInitial)
        }
    }

    /**
     * Follows the network status for this SwitchBot lock; callback runs the state update
     * (refreshSwitchBotLock).
     */
    fun updateSwitchbot(lock: KeyModel, callback: ((LockState) -> Unit) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            refreshSwitchBotLock(this, this@CommunicationsKit, lock, callback)
        }
    }

    /**
     * Starts the Bluetooth scan for the known devices once, as CompositeKeysWorker.startTransport
     * does (its isStarted is the transport's scanning flag, and doors to pair are not scanned
     * for), and opens the phone's GATT server for the devices that link to it.
     */
    fun startTransport() {
        val transport = transportLayer.bluetoothTransport
        transportLayer.peripheralManager.start()
        if (!transport.scanning) {
            transport.scanning = true
            transport.scanner.scanForDevices(transport.scannedTransports())
        }
    }

    /**
     * Sends a command to its lock (command.id): over the lock's open session, else kept in the
     * manager's configs and sent once a session to that lock opens.
     */
    fun send(command: LockCommand) {
        val session = communicationManager.sessions[command.id] as? LockSession
        val device = communicationManager.devices[command.id]
        if (session != null && device != null) session.sendCommand(command, device) else communicationManager.configs[command.id] = command
    }

    /** Sends a lock device's auto-open settings to it as an auto-open command. */
    fun dispatch(event: com.valnovel.app.internal.DeviceStateEvent) =
        send(app.command.AutoOpenLockCommand(event.id, event.keepDoorOpened, event.activeDistance, event.autoOpen, event.autoOpenAllowed, event.keepOpenedWhileStayingNear))

    fun stopTransport() {
        transportLayer.bluetoothTransport.stopScan()
    }
}
