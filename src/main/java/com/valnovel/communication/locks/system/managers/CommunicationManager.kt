/*
 * Tracks registered lock devices and their Bluetooth connections, turning transport events into
 * device state changes that are published on deviceUpdates. The init block subscribes to the hub's
 * connection-found, disconnect, transport-state, name-update and adapter-state streams. A found
 * connection goes through addConnection under a mutex, which keeps one connection per device id
 * and starts observing it. observeConnection publishes connecting and connected records, tears the
 * device down on disconnect, and on connect builds a LockSession whose stream subscriptions are
 * kept per device id. The devices, connections, sessions and configs maps, all keyed by device id,
 * are shared by every path; removeConnection, stop and reset unwind them.
 */
package com.valnovel.communication.locks.system.managers

import com.valnovel.transport.sources.transports.BluetoothTransport
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardEnvelope
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.transport.sources.connections.CentralConnection
import com.valnovel.transport.sources.connections.PeripheralConnection
import com.valnovel.transport.sources.connections.RayonicsConnection
import com.valnovel.transport.sources.connections.PrisaNoConnection
import com.valnovel.transport.sources.transports.models.ConnectionType
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.transport.sources.transports.models.TransportState
import app.command.LockCommand
import app.comms.ConnectionManager
import app.comms.DispatchTask
import app.comms.HandleLockStatus
import app.comms.HandleNetworkStatus
import app.comms.UpdateConnectionState
import app.comms.UpdateStatusAndRemove
import app.model.DeviceEntry
import locks.LockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.lock.BaseSession
import app.lock.LockSession
import rx.internal.operators.OperatorOnBackpressureLatest
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.transport.TransportHub
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import storage.Storage
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor subscribes to the hub streams straight away, so events can reach this object
 * before the caller does anything else with it.
 */
class CommunicationManager(
    @JvmField internal val system: TransportHub,
    private val storage: Storage,
    internal val scope: ConnectionManager
) {

    /**
     * Helpers that keep a list of Rx subscriptions per device id, so all of one device's
     * subscriptions can be cancelled together.
     */
    companion object Subscriptions {
        @JvmField val LOG: Logger = LoggerFactory.getLogger(CommunicationManager::class.java)
        fun addSubscription(
            subscription: Subscription,
            id: UUID,
            subscriptions: ConcurrentHashMap<UUID, MutableList<Subscription>>
        ) {
            // The first subscription for an id creates its list; later ones for the same id are
            // appended to it.
            val connectSubscription = subscriptions[id]
            if (connectSubscription != null) {
                connectSubscription.add(subscription)
            } else {
                subscriptions[id] = mutableListOf(subscription)
            }
        }

        /**
         * Cancels every subscription stored for id and then drops the entry; an id with no entry
         * does nothing.
         */
        fun unsubscribeAll(id: UUID, map: ConcurrentHashMap<UUID, MutableList<Subscription>>) {
            val deprecated: MutableList<Subscription>? = map[id]
            deprecated?.forEach {
                it.unsubscribe()
            }
            map.remove(id)
        }
    }

    @JvmField val deviceFound = PublishSubject.create<DeviceEntry>()
    /**
     * A BehaviorSubject, so a new subscriber first receives the last connected or disconnected
     * record.
     */
    val connectedEvents = BehaviorSubject.create<ConnectionHolder>()
    /**
     * Holds the latest Connecting record, which is keyed by connection name rather than by device
     * id.
     */
    val connectingEvents = BehaviorSubject.create<ConnectionRecord>()

    /**
     * Pending lock command per device id; when a session connects and an entry exists here, its
     * responses are routed to UpdateStatusAndRemove. Entries leave only through removeConnection
     * with removeConfig set, or through reset.
     */
    @JvmField val configs = ConcurrentHashMap<UUID, LockCommand>()

    /** The device trackers LockDeviceManager keeps, one per registered device. */
    @JvmField val trackerRegistry = tracking.TrackerRegistry()

    /**
     * Every change to a device's state or transport type re-emits that same mutable DeviceEntry
     * object here.
     */
    @JvmField val deviceUpdates: PublishSubject<DeviceEntry> = PublishSubject.create<DeviceEntry>()
    /**
     * Registered devices by id; connections are matched to them by Bluetooth name, or by lockId
     * for Rayonics cylinders.
     */
    @JvmField val devices: ConcurrentHashMap<UUID, DeviceEntry> = ConcurrentHashMap()
    @JvmField val disconnectRequests = BehaviorSubject.create<UUID>()
    @JvmField val dataReceived = BehaviorSubject.create<ByteArray>()
    @JvmField val envelopes = BehaviorSubject.create<BackwardEnvelope>()
    @JvmField val names = BehaviorSubject.create<String>()
    @JvmField val rawData = BehaviorSubject.create<ByteArray>()
    /**
     * At most one connection per device id; each later assignment replaces the earlier one.
     */
    @JvmField val connections: ConcurrentHashMap<UUID, BaseConnection> = ConcurrentHashMap()
    @JvmField internal val sessions: ConcurrentHashMap<UUID, BaseSession> = ConcurrentHashMap()

    /**
     * Connection-state observers from observeConnection are kept here; the four session stream
     * subscriptions are kept in sessionSubscriptions.
     */
    private val connectSubscriptions: ConcurrentHashMap<UUID, MutableList<Subscription>> = ConcurrentHashMap()
    private val sessionSubscriptions: ConcurrentHashMap<UUID, MutableList<Subscription>> = ConcurrentHashMap()

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Serialises addConnection, so two found events for the same device cannot interleave their
     * reads and writes of connections and sessions.
     */
    private val lock = Mutex()

    init {

        // Handled on a new thread. Peripheral, PrisaNo and central connections go on only when
        // their name maps to a registered device; a Rayonics connection only marks its device
        // Insight.
        system.connectionEvents.connectionFound // device found
            .share()
            .observeOn(Schedulers.newThread())
            .subscribe { connection ->
                when (connection) {
                    is PeripheralConnection,
                    is PrisaNoConnection,
                    is CentralConnection -> {
                        val deviceId = findIdByName(connection)
                        if (deviceId != null && devices.containsKey(deviceId)) {
                            LOG.info("add pending connection: $connection")
                            // addConnection suspends while it waits for the mutex, so it runs in a
                            // coroutine instead of on the Rx thread.
                            coroutineScope.launch(Dispatchers.Default) {
                                addConnection(connection)
                            }
                        }
                    }
                    is RayonicsConnection -> {
                        // The lock-id match looks only at entries that carry a Rayonics cylinder;
                        // when none matches, the apply block runs only if devices holds an entry
                        // under the returned id.
                        val lockId = findIdByLockId(connection)
                        devices[lockId]?.apply {
                            state = LockState.Insight
                            deviceUpdates.onNext(this)
                        }
                    }
                    else -> {
                        // noop
                    }
                }
            }

        // Each emission pairs a connection with a door state, which is written onto the device
        // matched by lock id.
        scope.connectionEvents // a cylinder's door state, from its session
            .subscribe { (connection, state) ->
                devices[findIdByLockId(connection)]?.apply {
                    this.state = state
                    deviceUpdates.onNext(this)
                }
            }

        // A disconnect for a registered device leads to a full teardown through disconnectDevice,
        // which also drops its config and marks it Unavailable.
        system.connectionEvents.connectionDisconnected // disconnected
            .share()
            .subscribe { connection ->
                val deviceId = findIdByName(connection)
                if (deviceId != null && devices.containsKey(deviceId)) {
                    devices[deviceId]?.let { entry ->
                        disconnectDevice(deviceId, entry)
                    }
                }
            }

        // Every emission of the transport state, not just a change to off, calls stop(), which
        // resets all connections, sessions and configs.
        system.transportStates.states // transport state changed
            .subscribe {
                coroutineScope.launch(Dispatchers.Default) {
                    stop()
                }
            }

        // When a device whose name matches has a central connection, a DisconnectTimeoutAction is
        // attached to that connection.
        system.scanner.nameUpdates // on name update
            .subscribe { name ->
                val device = devices.values.firstOrNull { it.bluetooth?.name == name }
                val currentConnection = if (device?.id == null) null else connections[device.id]
                currentConnection?.let { connection ->
                    if (connection is CentralConnection) {
                        findDeviceByName(connection)?.let {
                            connection.subscribeDisconnect(DisconnectTimeoutAction(it, this, connection))
                        }
                    }
                }
            }

        // Only the connections map is changed here; sessions, configs and subscriptions for those
        // ids stay until removeConnection or reset.
        system.adapterMonitor.states // transport off
            .subscribe {
                if (it == TransportState.Off) {
                    // filter builds a new map, so removing the keys from connections afterwards
                    // does not disturb the iteration.
                    val ids = connections
                        .filter { connection ->
                            connection.value is CentralConnection
                        }
                        .onEach { (_, connection) ->
                            (connection as? CentralConnection)?.let {
                                it.close()
                                system.disconnect(it.address, "disconnect all")
                                it.disconnect("disconnect All")
                            }
                        }
                        .keys
                    ids.forEach {
                        connections.remove(it)
                    }
                }
            }
    }

    /**
     * Holds the mutex for the whole body and unlocks before each early return. Example: a
     * Connected central is stored and a new central arrives; both are closed at the next check,
     * then the method returns at the Connected check without storing or observing the new one.
     */
    internal suspend fun addConnection(connection: BaseConnection) {
        lock.lock()
        LOG.info("add connection $connection")
        val device = validateDevice(connection)
        if (device != null) {
            val currentConnection = connections[device.id]
            val session = sessions[device.id]
            val isPeripheral = connection is PeripheralConnection

            // A peripheral always replaces what is stored. The old connection is disconnected and
            // its session stopped; removeConnection(false) clears its subscriptions but keeps its
            // config.
            if (isPeripheral) {
                currentConnection?.disconnect("New peripheral connection")
                session?.onStop() // cancel current session peripheral connection replaces it
                removeConnection(device.id, false)
                connections[device.id] = connection
            }

            // When the previous connection was central, both it and the incoming one are closed
            // before the state checks below.
            if (currentConnection is CentralConnection) {
                currentConnection.close() // clear gatt
                connection.close()
            }

            // While the previous connection is still Connecting or Connected, the method returns
            // without storing or observing the new one.
            if (currentConnection != null || session != null) {
                if (currentConnection?.state == BaseConnection.ConnectionState.Connecting) {
                    lock.unlock()
                    return
                }

                if (currentConnection?.state == BaseConnection.ConnectionState.Connected) {
                    lock.unlock()
                    return
                }

                // за это время может поменяться тип коннекции
                // и от нас попробуют подключиться еще раз
                // поэтому закрываем старую, подключаем новую
                // если новая не null и не открыта (они только попали в менеджер)
                if (currentConnection != null && currentConnection.state != BaseConnection.ConnectionState.Connected) {
                    removeConnection(device.id, false)
                    connections[device.id] = connection
                }
            }

            // Only Central and Peripheral set the transport type; a PrisaNoConnection leaves the
            // previous value unchanged.
            val isCentral = connection is CentralConnection
            if (isCentral) {
                device.transportType = DeviceTransportType.Central
            } else if (isPeripheral) {
                device.transportType = DeviceTransportType.Peripheral
            }
            // Reached only after the early returns, so from here the new connection is the one
            // stored for the device.
            connections[device.id] = connection

            // Example: a device marked Unavailable by an earlier disconnect goes back to Insight
            // once the scan finds a central connection for it.
            if (device.state == LockState.Unavailable && isCentral) {
                // with scanning we need to follow with lock state
                device.state = LockState.Insight
                deviceUpdates.onNext(device)
            }

            // A central connection comes from the scan: it is connected from here (moving it to
            // Connecting first, so the observation below does not take it for dropped), and a
            // session starts once it is up.
            if (isCentral) {
                DispatchTask(0, connection).call()
            }
            // The resulting subscription is stored under the device id in connectSubscriptions, so
            // removeConnection cancels it.
            observeConnection(connection, device.id)
        }
        lock.unlock()
    }

    /*
        Observes a connection state, always in background
     */
    fun observeConnection(connection: BaseConnection, lockId: UUID) {
        // Re-validates by name and subscribes nothing when the name no longer maps to a valid
        // entry. Events use device.id, while lockId is used only as the key that stores the
        // subscription.
        validateDevice(connection)?.let { device ->
            val disposable = connection
                .connectionState
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map { state ->
                    state
                }
                .subscribe { state ->
                    val id = device.id

                    LOG.info("connection stats updated: $connection")

                    // First publishes a connectivity record: Disconnected and Connected go to
                    // connectedEvents with isConnected false or true, and Connecting goes to
                    // connectingEvents.
                    when (state) {
                        BaseConnection.ConnectionState.Disconnected -> {
                            val connectionHolder = ConnectionHolder(
                                timestamp = System.currentTimeMillis(),
                                isConnected = false,
                                type = ConnectionType.Bluetooth,
                                id = id.toString()
                            )

                            connectedEvents.onNext(connectionHolder)
                        }

                        BaseConnection.ConnectionState.Connecting -> {
                            val connectionHolder = ConnectionRecord(
                                timestamp = System.currentTimeMillis(),
                                type = ConnectionType.Bluetooth,
                                owner = connection.name
                            )
                            connectingEvents.onNext(connectionHolder)
                        }

                        BaseConnection.ConnectionState.Connected -> {
                            val connectionHolder = ConnectionHolder(
                                timestamp = System.currentTimeMillis(),
                                isConnected = true,
                                type = ConnectionType.Bluetooth,
                                id = id.toString()
                            )

                            connectedEvents.onNext(connectionHolder)
                        }

                        else -> {}
                    }

                    val lockIdentity = id

                    // The entry is read from devices again, so a device removed since the
                    // subscription was made is skipped with a warning.
                    val caDevice = devices[lockIdentity]
                    if (caDevice == null) {
                        LOG.warn("skip, no data about connection $connection")
                    } else {
                        LOG.info("handleConnectionStateChanged() status = $state")

                        // The transport type is copied from the connection on every state change,
                        // not only on connect.
                        caDevice.transportType = connection.transportType
                        deviceUpdates.onNext(caDevice)

                        // if connection was central
                        if (connection is CentralConnection) {
                            // Once a central connection leaves Connecting, whether it connected or
                            // dropped, the peripheral manager is started if it is not yet running.
                            if (state != BaseConnection.ConnectionState.Connecting) {
                                // start scanning if needed
                                if (!system.peripheralManager.started) {
                                    system.peripheralManager.start()
                                }
                            }
                        }

                        when (state) {
                            BaseConnection.ConnectionState.Disconnected -> {
                                // A drop goes through disconnectDevice, which calls
                                // removeConnection(true), so the device's pending config is
                                // discarded too.
                                disconnectDevice(lockIdentity, caDevice)
                            }

                            BaseConnection.ConnectionState.Connecting -> {
                                caDevice.state = LockState.Connecting
                                deviceUpdates.onNext(caDevice)
                            }

                            BaseConnection.ConnectionState.Connected -> {
                                // get id of connection
                                val connectionId = findIdByName(connection)
                                if (connectionId != null) {
                                    LOG.info("handleConnectionConnected() address = ${connection.address}")

                                    // A session already present means another connection serves
                                    // this device, so this one is disconnected and no session is
                                    // built.
                                    if (sessions.containsKey(connectionId)) {
                                        // if уже подключены - отключаемся
                                        LOG.warn("disconnect, connection has session: $connection")
                                        connection.disconnect("not need, already has session")
                                    } else {
                                        val caDevice1 = devices[connectionId]
                                        if (caDevice1 != null && caDevice1.isValid()) {
                                            val session = sessions[connectionId]

                                            // remove current session
                                            session?.onStop()
                                            sessions.remove(connectionId)

                                            // All four stream subscriptions are stored under
                                            // connectionId in sessionSubscriptions, so
                                            // removeConnection or reset cancels them together.
                                            val newSession = LockSession(caDevice1, connection)
                                            val config = configs[connectionId]

                                            // With a config present, responses pass through an
                                            // on-backpressure-latest operator, so a slow handler
                                            // gets the newest response and older unhandled ones
                                            // are dropped.
                                            config?.let { c ->
                                                val subscription0 = newSession
                                                    .responses
                                                    .lift(OperatorOnBackpressureLatest())
                                                    .subscribe(UpdateStatusAndRemove(newSession, c, caDevice1, this@CommunicationManager, connectionId)::invoke)

                                                addSubscription(subscription0, connectionId, this@CommunicationManager.sessionSubscriptions)
                                            }

                                            val subscription = newSession
                                                .responses
                                                .subscribe(UpdateConnectionState(this@CommunicationManager, connectionId)::invoke)

                                            addSubscription(subscription, connectionId, this@CommunicationManager.sessionSubscriptions)

                                            // statusUpdates is shared, so HandleLockStatus and any
                                            // other subscriber use one upstream subscription.
                                            val subscription3 = newSession
                                                .statusUpdates
                                                .share()
                                                .subscribe(HandleLockStatus(this@CommunicationManager, connectionId, newSession)::invoke)

                                            addSubscription(subscription3, connectionId, this@CommunicationManager.sessionSubscriptions)
                                            val subscription4 = newSession
                                                .commandStates
                                                .subscribe(HandleNetworkStatus(this@CommunicationManager)::invoke)

                                            addSubscription(subscription4, connectionId, this@CommunicationManager.sessionSubscriptions)

                                            // сразу здороваемся
                                            newSession.onStart()
                                        } else {
                                            LOG.warn("skip, no valid device for this connection: $connection")
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
            // Stored under the caller's lockId, which may differ from the device.id used inside
            // the handler.
            addSubscription(disposable, lockId, connectSubscriptions)
        }
    }

    /**
     * Closes the connection, also disconnects GATT for a central one, then forgets config,
     * subscriptions, session and connection before publishing Unavailable.
     */
    private fun disconnectDevice(lockIdentity: UUID, caDevice: DeviceEntry) {
        connections[lockIdentity]?.close()
        // The type check and disconnectGatt must come before removeConnection, which deletes the
        // map entry they read.
        if (connections[lockIdentity] is CentralConnection) {
            connections[lockIdentity]?.let {
                (it as CentralConnection).disconnectGatt()
            }
        }
        removeConnection(lockIdentity, true)
        caDevice.state = LockState.Unavailable
        deviceUpdates.onNext(caDevice)
    }

    /**
     * True when at least one registered device has no session or has a session whose connection is
     * not peripheral. Example: two devices, both on peripheral sessions, give false; an empty
     * devices map also gives false.
     */
    private fun hasNonPeripheralDevice(): Boolean {
        return devices.values.any {
            val session = sessions[it.id]
            val isPeripheral = session?.connection?.transportType == DeviceTransportType.Peripheral
            session == null || !isPeripheral
        }
    }

    /**
     * Unregisters the availability receiver, clears the scanner's caches and stops scanning if it
     * is running, marks the hub as not running, then calls reset.
     */
    fun stop() {
        val transport = system.bluetoothTransport
        BluetoothTransport.LOGGER.info("msg stop")
        val checker = system.availabilityChecker
        val receiver = checker.receiver
        if (receiver != null) {
            // Any failure while unregistering is ignored, and the receiver reference is cleared
            // either way.
            try {
                checker.context.unregisterReceiver(receiver)
            } catch (e: Throwable) {
            }
            checker.receiver = null
        }
        if (transport.scanning) {
            transport.scanning = false
            transport.scanner.devicesByAddress.clear()
            // The transport's connection list is cleared while holding that list's own monitor.
            synchronized(transport.connections) {
                transport.connections.clear()
            }
            transport.scanner.stopScan()
        }
        system.status.running = false
        reset()
    }

    /**
     * The scanner is stopped only when every registered device is on a peripheral session, or when
     * no device is registered.
     */
    fun updateScannerState() {
        LOG.info("msg update scanner state: ${hasNonPeripheralDevice()}")
        if (!hasNonPeripheralDevice()) {
            system.scanner.stop()
        }
    }

    /**
     * Cancels all subscriptions, closes and disconnects every connection and stops every session;
     * the devices map and its entries are kept.
     */
    fun reset() {
        configs.clear()

        connectSubscriptions.values.forEach {
            it.forEach { subscription ->
                subscription.unsubscribe()
            }
        }
        // Clearing the values view of a ConcurrentHashMap removes the entries from the map itself.
        connectSubscriptions.values.clear()

        sessionSubscriptions.values.forEach {
            it.forEach { subscription ->
                subscription.unsubscribe()
            }
        }
        sessionSubscriptions.values.clear()

        // connectionValues is a live view, so clearing it afterwards empties connections.
        val connectionValues = connections.values
        connections.values.forEach {
            it.close()
            system.disconnect(it.address, "disconnect all")
            it.disconnect("disconnect All")
        }
        connectionValues.clear()

        val sessionValues = sessions.values
        sessions.values.forEach {
            it.onStop()
        }
        sessionValues.clear()
    }

    /**
     * Returns the first entry whose Bluetooth name equals the connection's name; with duplicate
     * names, which one is found depends on the map's iteration order.
     */
    private fun findDeviceByName(connection: BaseConnection): DeviceEntry? {
        val name = connection.name

        devices.values.forEach {
            if (it.bluetooth?.name == name) {
                return it
            }
        }
        return null
    }

    /**
     * Same name search as findDeviceByName, returning only the id.
     */
    private fun findIdByName(connection: BaseConnection): UUID? {
        val name = connection.name

        devices.values.forEach {
            if (it.bluetooth?.name == name) {
                return it.id
            }
        }
        return null
    }

    /**
     * Compares the connection name with lockId, and only on entries that have a Rayonics cylinder.
     * When none matches, it returns a fixed fallback id instead of null.
     */
    private fun findIdByLockId(connection: BaseConnection): UUID {
        val name = connection.name
        devices.values.forEach {
            if (it.bleRayonicsCylinder != null) {
                if (it.lockId == name) {
                    return it.id
                }
            }
        }
        return UUID(0, 0)
    }

    /**
     * Returns the name-matched entry only if isValid() holds; otherwise it logs why and returns
     * null.
     */
    private fun validateDevice(connection: BaseConnection): DeviceEntry? {
        val deviceEntry = findDeviceByName(connection)
        if (deviceEntry == null) {
            LOG.info("device is null device=$deviceEntry")
        } else if (deviceEntry.isValid()) {
            return deviceEntry
        } else {
            LOG.info("device is not valid device=$deviceEntry")
        }

        return null
    }

    /**
     * Forgets the device's connection without closing or disconnecting it; callers close or
     * disconnect it first. The session is stopped and all subscriptions for the id are cancelled.
     */
    fun removeConnection(id: UUID, removeConfig: Boolean) {
        if (removeConfig) {
            configs.remove(id)
        }

        unsubscribeAll(id, connectSubscriptions)
        unsubscribeAll(id, sessionSubscriptions)
        sessions[id]?.onStop()
        sessions.remove(id)
        connections.remove(id)
    }
}
