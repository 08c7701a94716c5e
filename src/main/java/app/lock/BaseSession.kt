package app.lock

import app.model.DeviceEntry
import app.packet.Packet
import com.valnovel.transport.sources.connections.BaseConnection
import locks.LockState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Observable
import rx.subjects.PublishSubject

/**
 * One protocol session with a lock over an open connection. The packets the connection receives go
 * to handleMessages until the connection is down; the door states the lock reports go out on
 * responses (fed through listener) and the session's own events on statusUpdates (fed through
 * sessionEvents), SESSION_CLOSED once the connection is down.
 */
abstract class BaseSession(val lockInfo: DeviceEntry, val connection: BaseConnection) {

    enum class Event {
        SESSION_OPENED,
        SESSION_CLOSED,
        SESSION_UNAUTHORIZED
    }

    val sessionEvents: PublishSubject<Event> = PublishSubject.create()
    val listener: PublishSubject<LockState> = PublishSubject.create()

    val statusUpdates: Observable<Event>
        get() = sessionEvents
    val responses: Observable<LockState>
        get() = listener

    protected var lastSendMillis: Long = 0
    protected var sendThrottleMillis: Long = 0

    init {
        val closed = connection.connectionState.filter { it == BaseConnection.ConnectionState.Disconnected }.first()
        // A connection that keeps its last packets (a central one) hands a new subscriber those it
        // got before this session; they are not this session's.
        val before = (connection.input() as? rx.subjects.BehaviorSubject<List<Packet>>)?.value
        connection.input().filter { it !== before }.takeUntil(closed).subscribe { handleMessages(it) }
        closed.subscribe { sessionEvents.onNext(Event.SESSION_CLOSED) }
    }

    abstract fun handleMessages(messages: List<Packet>)

    open fun onStop() {
    }

    protected fun sendRaw(name: String, bytes: ByteArray) {
        connection.send(bytes)
        SESSION_LOG.info("sent $name to ${lockInfo.getLockId()} via $connection")
    }

    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(BaseSession::class.java)

        @JvmField
        val LOGGER: Logger = LOG

        @JvmField
        val SESSION_LOG: Logger = LoggerFactory.getLogger("LockSession")
    }
}
