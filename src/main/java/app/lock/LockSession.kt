/*
 * Manages one authenticated session with a lock over a BaseConnection, sending a hello, decoding
 * the lock's replies and encoding outgoing commands with AmaterasuKit. onStart loads a per-session
 * signing key and sends the hello, which carries that key's salt and encoded form. A LockHello
 * reply switches the kit to a key derived again from the lock's session salt, records the session
 * start time and opens the session. handleResponse sends session events to sessionEvents, lock
 * positions to listener and command results to commandStates. sendCommand stamps each payload with
 * milliseconds since that start and sends it either through sendRaw or throttled straight to the
 * connection.
 */
package app.lock

import com.valnovel.amaterasu.envelopes.AmaterasuKit
import com.valnovel.amaterasu.envelopes.sources.payloads.BaseDomainEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardEnvelope
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardTransitEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.DeviceConfigEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.ErrorEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LockHelloEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LockStateEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LogsEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.TransitResponceEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.VersionEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayloadBle_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.HelloEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.MessageEnvelopePayload_1
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.transport.sources.connections.PeripheralConnection
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import app.command.LockCommand
import app.command.TimedLockCommand
import app.command.toPayload
import app.model.DeviceEntry
import locks.LockState
import org.slf4j.LoggerFactory
import app.packet.Packet
import rx.subjects.PublishSubject
import java.util.UUID

internal class LockSession(lockInfo: DeviceEntry, connection: BaseConnection) :
    BaseSession(lockInfo, connection) {

    /**
     * Set when LockHello arrives and used as the base for payload _id values; it stays 0 until
     * then.
     */
    private var sessionStartMillis: Long = 0
    /**
     * A PublishSubject delivers each result only to observers subscribed at that moment; nothing
     * is replayed to later subscribers.
     */
    val commandStates: PublishSubject<CommandState> = PublishSubject.create()

    private val kit = AmaterasuKit()
    /**
     * Derived once per session object with a fresh random salt, so two sessions for the same
     * DeviceEntry sign with different keys.
     */
    private val signatureKey = lockInfo.getSignature().deriveNewKey(AmaterasuKit.generateSalt())

    init {
        kit.updateSignatureKey(signatureKey)
    }

    /**
     * Each packet's message bytes are handled in list order; both version branches call
     * handleResponse the same way.
     */
    override fun handleMessages(messages: List<Packet>) {
        messages.forEach {
            when (lockInfo.version.ordinal) {
                1 -> {
                    handleResponse(it.message)
                }

                else -> {
                    handleResponse(it.message)
                }
            }
        }
    }

    /**
     * Empty input is ignored. Bytes that only the stable decoder accepts count as an unauthorized
     * session. Only LockHello and LockState fall through to updateLockState; every other type
     * emits its own result and returns.
     */
    fun handleResponse(msg: ByteArray) {
        if (msg.isEmpty()) return
        val payload = kit.decodeLatest(msg)
        LOG.info("parsed response: $payload")
        // A message the latest decoder cannot read but the stable decoder can is treated as proof
        // that the session key no longer matches.
        if (payload == null) {
            kit.decodeStable(msg)?.let {
                LOG.warn("SESSION_UNAUTHORIZED")
                sessionEvents.onNext(BaseSession.Event.SESSION_UNAUTHORIZED)
            }
            return
        }
        LOG.info("length=${msg.size} type=${payload.type.name}")
        val lockState: LockStateEnvelopePayload.State
        when (payload.type) {
            EnvelopeType.LockHello -> {
                payload as LockHelloEnvelopePayload
                sessionStartMillis = System.currentTimeMillis()
                // Later messages are checked against a key derived from the per-session key plus
                // the lock's salt, so this must happen before any command is encoded.
                kit.updateSignatureKey(signatureKey.deriveNewKey(payload.getSessionSalt()))
                sessionEvents.onNext(BaseSession.Event.SESSION_OPENED)
                lockState = payload.getState()
            }

            EnvelopeType.Error -> {
                payload as ErrorEnvelopePayload
                // Errors that are not unauthorized are dropped without any event.
                if (payload.isUnauthorized) {
                    sessionEvents.onNext(BaseSession.Event.SESSION_UNAUTHORIZED)
                    commandStates.onNext(CommandState.Error(payload))
                }
                return
            }

            EnvelopeType.LockState -> {
                lockState = (payload as LockStateEnvelopePayload).getState()
            }

            EnvelopeType.GetLogs -> {
                val rawLogZip = (payload as LogsEnvelopePayload).getRawLogZip()
                commandStates.onNext(CommandState.GetLogs(rawLogZip))
                return
            }

            EnvelopeType.BackwardTransit -> {
                payload as BackwardTransitEnvelopePayload
                // Only the inner envelope addressed to this lock's id is passed on.
                commandStates.onNext(
                    CommandState.BackwardTransit(
                        payload.getEnvelopeFor(
                            lockInfo.getLockId()
                        )
                    )
                )
                return
            }

            EnvelopeType.TransitDelivered -> {
                payload as TransitResponceEnvelopePayload
                commandStates.onNext(CommandState.TransitDelivered(payload.getDeliveredTransitId()))
                return
            }

            EnvelopeType.Message -> {
                val bytes = (payload as MessageEnvelopePayload_1).binary[0].toByteArray()
                commandStates.onNext(CommandState.DeviceConfig(bytes))
                return
            }

            EnvelopeType.DeviceConfig -> {
                val bytes = (payload as DeviceConfigEnvelopePayload).settings.toByteArray()
                commandStates.onNext(CommandState.DeviceConfig(bytes))
                return
            }

            EnvelopeType.LockVersion -> {
                val version = (payload as VersionEnvelopePayload).version
                commandStates.onNext(CommandState.LockVersion(version))
                return
            }

            else -> {
                sessionEvents.onNext(BaseSession.Event.SESSION_UNAUTHORIZED)
                LOG.info("Insight domain envelope type: (_message length ${msg.size} bytes) ${payload.type.name}")
                return
            }
        }
        updateLockState(lockState)
    }

    fun onStart() {
        // Resets any session key installed by an earlier LockHello, so a restart signs the hello
        // with the base per-session key again.
        kit.updateSignatureKey(signatureKey)

        // The cast is valid because only Peripheral transports take this branch; other transports
        // send an empty list in place of a peer name.
        val payload: DomainEnvelopePayload = if (connection.transportType == DeviceTransportType.Peripheral) {
            HelloEnvelopePayloadBle_1(
                lockInfo.getAccessToken(),
                (connection as PeripheralConnection).peerName,
                signatureKey.salt,
                signatureKey.encoded
            )
        } else {
            HelloEnvelopePayload_1(
                lockInfo.getAccessToken(),
                ArrayList<String>(),
                signatureKey.salt,
                signatureKey.encoded
            )
        }

        val hello = kit.encode(payload)
        sendRaw("Hello", hello)
    }

    /**
     * A null command or a null payload is logged and dropped. The lockState parameter is read only
     * for its version.
     */
    fun sendCommand(command: LockCommand?, lockState: DeviceEntry) {
        command ?: run {
            LOG.warn("command is null")
            return
        }

        val payload: BaseDomainEnvelopePayload = when (lockState.version.ordinal) {
            1 -> command.toPayload()
            else -> command.toPayload()
        } ?: run {
            LOG.warn("command payload is null")
            return
        }

        // command types written straight to the connection, matched by ordinal + 1
        val contains = run {
            val type = command.type
            intArrayOf(10, 11, 12, 13, 14).any { type.ordinal + 1 == it }
        }

        if (contains) {
            // The cast assumes every command type in the listed ordinal set is a TimedLockCommand.
            command as TimedLockCommand
            // Half the command duration becomes the next throttle interval. For example, a
            // duration of 5000 gives 2500, capped to 2000, and a duration of 1000 gives 500.
            var delay = command.duration / 2

            val commandName = command.type.name

            // Before any LockHello the start time is 0, so the difference is the full epoch time
            // and toInt keeps only its low 32 bits.
            payload._id = (System.currentTimeMillis() - sessionStartMillis).toInt()

            LOG.debug("send payload: ${payload._id}")

            val bytes = kit.encode(payload)

            // sent only once the previous throttle interval has passed; the interval is capped at 2000 ms
            if (sendThrottleMillis < System.currentTimeMillis() - lastSendMillis) {
                lastSendMillis = System.currentTimeMillis()
                sendThrottleMillis = if (delay > 2000) 2000 else delay
                connection.send(bytes)
                BaseSession.SESSION_LOG.info("sent $commandName to ${lockInfo.getLockId()} via $connection")
            }
        } else {
            val commandName = command.type.name

            payload._id = (System.currentTimeMillis() - sessionStartMillis).toInt()
            LOG.debug("send payload: ${payload._id}")
            val bytes = kit.encode(payload)

            // Non-throttled commands go through sendRaw under their type name, like the hello.
            sendRaw(commandName, bytes)
        }
    }

    override fun onStop() {
    }

    /**
     * Any state other than Opened or Closed is reported as Unavailable.
     */
    fun updateLockState(state: LockStateEnvelopePayload.State) {
        val status = when (state) {
            LockStateEnvelopePayload.State.Opened -> LockState.Opened
            LockStateEnvelopePayload.State.Closed -> LockState.Closed
            else -> LockState.Unavailable
        }
        listener.onNext(status)
    }

    /**
     * The results that handleResponse publishes on commandStates, one subclass per kind of reply.
     */
    sealed class CommandState {
        data class Error(val error: ErrorEnvelopePayload) : CommandState()
        data class BackwardTransit(val backwardEnvelope: BackwardEnvelope) : CommandState()
        data class TransitDelivered(val uuid: UUID) : CommandState()
        /**
         * Arrays use reference equality in generated data class methods, so equals and hashCode
         * compare contents here.
         */
        data class DeviceConfig(val deviceConfig: ByteArray) : CommandState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as DeviceConfig
                return deviceConfig.contentEquals(other.deviceConfig)
            }

            override fun hashCode(): Int = deviceConfig.contentHashCode()
        }

        data class LockVersion(val version: String) : CommandState()
        /**
         * Overrides equals and hashCode so the zipped log bytes compare by content rather than by
         * array reference.
         */
        data class GetLogs(val logs: ByteArray) : CommandState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as GetLogs
                return logs.contentEquals(other.logs)
            }

            override fun hashCode(): Int = logs.contentHashCode()
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(LockSession::class.java)
    }
}
