package commands

import app.command.LockCommandType
import app.command.TimedLockCommand
import java.util.UUID

/** Opens the lock (the plain open type) and holds it open for duration milliseconds. */
class OpenLockAction(id: UUID, duration: Long) : TimedLockCommand(id, LockCommandType.OpenType0, duration)
