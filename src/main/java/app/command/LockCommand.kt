package app.command

import com.valnovel.amaterasu.envelopes.sources.payloads.BaseDomainEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.AutoOpenLockClientEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.GetConfigCommandEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.GetLogsCommandEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.GetVersionEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.MessageEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.OpenLockCommandEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.SetConfigCommandEnvelopePayload_1
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands.TransitIdsAvailableEnvelopePayload_1
import okio.ByteString
import java.util.UUID

/**
 * What a command asks of the lock. LockSession writes the timed ones (ordinals 9..13, the open
 * types sent as an open with that open type) straight to the connection.
 */
enum class LockCommandType {
    GetConfig, SetConfig, GetLogs, GetVersion, Message, TransitIdsAvailable, AutoOpen,
    GetPublicKey, NegotiateMasterKey,
    OpenType0, OpenType1, OpenType2, OpenType3, OpenType4
}

/** A command for one lock; the id is the one its payload carries, so a reply can be matched. */
open class LockCommand(val id: UUID, val type: LockCommandType)

/** An open held for duration milliseconds. */
open class TimedLockCommand(id: UUID, type: LockCommandType, val duration: Long) : LockCommand(id, type)

class SetConfigLockCommand(id: UUID, val configData: ByteArray) : LockCommand(id, LockCommandType.SetConfig)

class MessageLockCommand(id: UUID, val messageType: Int, val binary: List<ByteString>) : LockCommand(id, LockCommandType.Message)

class TransitIdsLockCommand(id: UUID, val ids: List<String>, val activeTime: Int) : LockCommand(id, LockCommandType.TransitIdsAvailable)

class AutoOpenLockCommand(
    id: UUID, val activeTime: Int, val activeDistance: Int, val autoOpen: Boolean,
    val openOnTap: Boolean, val keepOpenedNear: Boolean
) : LockCommand(id, LockCommandType.AutoOpen)

/** The outgoing payload for a command; null for a type that has no outgoing payload. */
fun LockCommand.toPayload(): BaseDomainEnvelopePayload? = when {
    this is TimedLockCommand -> OpenLockCommandEnvelopePayload_1(id, duration.toInt(), type.ordinal - LockCommandType.OpenType0.ordinal)
    this is SetConfigLockCommand -> SetConfigCommandEnvelopePayload_1(id, configData)
    this is MessageLockCommand -> MessageEnvelopePayload_1(id, messageType, binary)
    this is TransitIdsLockCommand -> TransitIdsAvailableEnvelopePayload_1(ids).also { it.activeTime = activeTime }
    this is AutoOpenLockCommand -> AutoOpenLockClientEnvelopePayload_1(id, activeTime, activeDistance, autoOpen, openOnTap, keepOpenedNear)
    type == LockCommandType.GetConfig -> GetConfigCommandEnvelopePayload_1(id)
    type == LockCommandType.GetLogs -> GetLogsCommandEnvelopePayload_1(id)
    type == LockCommandType.GetVersion -> GetVersionEnvelopePayload_1(id)
    else -> null
}
