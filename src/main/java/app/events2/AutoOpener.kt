package app.events2

import app.App
import com.valnovel.app.internal.LockDevice
import com.valnovel.app.private_.LockDeviceManager
import org.slf4j.LoggerFactory
import rx.Subscription

/**
 * The auto-open side of the service. Between logWriter.start and logWriter.stop every state change
 * of a lock device with auto-open set is written to the log.
 */
class AutoOpener {
    private val lockDeviceManager: LockDeviceManager = App.component.lockDeviceManagerProvider.get()
    val logWriter = LogWriter()

    inner class LogWriter {
        private var subscription: Subscription? = null

        fun start() {
            stop()
            subscription = lockDeviceManager.deviceStateChanged.subscribe { device: LockDevice ->
                if (device.getSettings()?.autoOpen == true) {
                    logger.info("auto-open lock {} is {}", device.id, device.state)
                }
            }
        }

        fun stop() {
            subscription?.unsubscribe()
            subscription = null
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(AutoOpener::class.java)
    }
}
