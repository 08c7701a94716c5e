package app.sessions.init

/**
 * The clock a session reads. An instance is also posted on the EventBus when the key server
 * answers "not implemented" for this client's time.
 */
open class TimeSource {
    open fun currentTime(): Long = System.currentTimeMillis()
}
