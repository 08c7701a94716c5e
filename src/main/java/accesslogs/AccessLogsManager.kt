package accesslogs

import app.App
import com.valnovel.app.internal.LockDevice
import com.valnovel.app.internal.database.AccessLogsRepository
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.private_.LockDeviceManager
import com.valnovel.app.private_.model.access_logs.AccessLogModel
import com.valnovel.app.private_.network.messages.commands.UploadLogsCommand
import locks.LockState
import rx.Subscription
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.timerTask

/**
 * The access log: each time a lock device reports Opened an entry is stored (AccessLogsRepository),
 * and logUploader sends the stored entries to the key server (UploadLogsCommand), removing them
 * once the server has accepted them. The service starts and stops both.
 */
class AccessLogsManager {
    var started = false
    lateinit var subscription: Subscription
    val lockDeviceManager: LockDeviceManager = App.component.lockDeviceManagerProvider.get()
    val logUploader = LogUploader()

    fun onDeviceStateChanged(device: LockDevice) {
        if (device.state == LockState.Opened) {
            AccessLogsRepository.save(
                AccessLogModel(UUID.randomUUID(), device.id, LockState.Opened.name, System.currentTimeMillis())
            )
        }
    }

    /**
     * Uploads the stored entries every minute between start and stop.
     */
    class LogUploader {
        private var timer: Timer? = null

        fun start() {
            stop()
            timer = Timer("LogUploader", true).apply { schedule(timerTask { upload() }, 0L, 60_000L) }
        }

        fun stop() {
            timer?.cancel()
            timer = null
        }

        private fun upload() {
            val logs = AccessLogsRepository.get()
            if (logs.isEmpty()) return
            val result = KeyServerGateway.getExecutor().withSilence()
                .Execute(UploadLogsCommand(logs.map { it.toDto() })).toBlocking().first()
            // Only the entries sent are removed: one saved while the server answered waits for the next upload.
            if (result.isSucceeded) {
                logs.forEach(AccessLogsRepository::remove)
            }
        }
    }
}
