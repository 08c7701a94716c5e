package service

import app.facades.flow.ErrorEventBridge

/**
 * Where the screens find the app's shared streams. connection is the bridge that turns the key
 * server's error events (server unavailable, internal error, version conflict) into the
 * connection-error stream; it is made once, on first use, so one subscriber sits on the bus.
 */
class ServiceLocator {
    val connection: ErrorEventBridge? by lazy { ErrorEventBridge() }

    companion object {
        val instance = ServiceLocator()
    }
}
