package com.valnovel.ui.screens.main

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import com.openy.keyring.R
import com.valnovel.app.internal.LockMonitoringService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import settings.Settings
import app.session.SessionDetails
import com.valnovel.app.internal.database.AccessLogsRepository
import com.valnovel.app.private_.model.access_logs.AccessLogModel
import locks.LockState
import java.io.PrintStream
import java.util.UUID
import com.valnovel.ui.util.UiPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Service
import android.content.ClipboardManager
import android.util.Base64
import com.valnovel.amaterasu.envelopes.proto.latest.config.Configuration
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType
import com.valnovel.amaterasu.envelopes.proto.latest.config.Text
import blelock.BleLockStandIn
import com.valnovel.ble.central.CentralBleManager
import com.valnovel.ui.BleAir
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.graphics.toArgb
import com.valnovel.ui.theme.good
import java.time.Duration
import java.time.Instant

/**
 * The Bluetooth lock jobs from the program's start: the seed's Porch key (phone +79990000013) opens
 * the lock stand-in SKL-0013 (stubs/blelock), which the phone finds over Robolectric's Bluetooth
 * shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BluetoothLockFromStartTest {
    private val phone = "+79990000013"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity
    private val air = BleAir()
    private var services: List<ServiceController<out Service>> = emptyList()
    private val lock = BleLockStandIn("SKL-0013", "C0:FF:EE:00:00:13", PORCH_SECRET)

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        air.clear()
        services.forEach { it.destroy() }
        ProgramStart.end(controller, server)
        // nor does the GATT queue the process kept for every connection
        CentralBleManager.gattConnections.clear()
        CentralBleManager.operationQueue.clear()
        CentralBleManager.pendingOperation = null
    }

    /** The lock service's status notification (id 1). */
    private fun statusNotification() =
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(1)

    private fun statusTitle() = statusNotification()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun afterLoginTheServiceRunsAndItsNotificationShowsItsState() {
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()

        assertTrue(LockMonitoringService.isServiceRunning)
        ProgramStart.waitFor(activity) { statusTitle() == activity.getString(R.string.service_on) }
        // location off: the status says so
        shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        ProgramStart.waitFor(activity) { statusTitle() == activity.getString(R.string.gps_turned_off_title) }
    }

    @Test
    fun theAppFindsTheLockAndConnectsButNotToAnExpiredKeysLock() {
        // the Shed key's period ended
        val shed = BleLockStandIn("SKL-0014", "C0:FF:EE:00:00:14", SHED_SECRET)
        air.bringInRange(shed)
        air.bringInRange(lock)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()

        ProgramStart.awaitShown(activity, "Porch lock")
        // the lock tile turns enabled once the lock is in reach, and the phone holds a session with it
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, "Porch lock") }
        ProgramStart.waitFor(activity) { lock.inSession() }
        ProgramStart.settle(Duration.ofSeconds(2))
        assertFalse(shed.linked())
        assertFalse(ProgramStart.isEnabled(activity, "Shed lock"))
    }

    /** The status notification's action that opens the Porch lock. */
    private fun openAction() = statusNotification()?.actions?.firstOrNull { it.title == "Porch lock" }

    @Test
    fun theStatusNotificationsOpenActionOpensTheLock() {
        logInNearTheLock()

        // the status notification lists the lock in reach, with an action that opens it
        ProgramStart.waitFor(activity) { openAction() != null }
        openAction()!!.actionIntent.send()
        ProgramStart.waitFor(activity) { lock.isOpened() }
    }

    /** Logs in with the lock in range and waits until the phone holds a session with it. */
    private fun logInNearTheLock() {
        air.bringInRange(lock)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()
        ProgramStart.awaitShown(activity, "Porch lock")
        ProgramStart.waitFor(activity) { lock.inSession() }
    }

    private fun tileColor() = ProgramStart.colorOf(activity, "Porch lock")

    @Test
    fun tappingTheLockTileOpensTheLockThenItCloses() {
        logInNearTheLock()
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, "Porch lock") }
        assertNotEquals(good.toArgb(), tileColor())

        ProgramStart.click(activity, "Porch lock")

        // the tile turns to the opened colour while the lock is open, and back once it closes
        // (after the key's 3 s keep-open time)
        ProgramStart.waitFor(activity) { lock.isOpened() && tileColor() == good.toArgb() }
        ProgramStart.waitFor(activity) { !lock.isOpened() && tileColor() != good.toArgb() }
    }

    @Test
    fun autoOpenOpensTheLockOnApproachWhenTheKeyAsksForIt() {
        logInNearTheLock()
        // the app-wide permission for auto-open (a stored setting no screen writes)
        Settings.SettingKey.AllowAutoOpen.setBoolean(true)
        // the key's open-on-approach is off: the lock stays closed
        ProgramStart.settle(Duration.ofSeconds(3))
        assertFalse(lock.isOpened())

        // the phone walks away: the lock drops out of reach
        air.takeOutOfRange(lock)
        ProgramStart.waitFor(activity) { !ProgramStart.isEnabled(activity, "Porch lock") }
        // open-on-approach on, in the lock's settings (the key's details, the lock's menu)
        ProgramStart.clickBeside(activity, "Porch")
        ProgramStart.awaitShown(activity, "Porch lock")
        ProgramStart.clickBeside(activity, "Porch lock")
        ProgramStart.awaitShown(activity, activity.getString(R.string.key_open_approaching))
        ProgramStart.click(activity, activity.getString(R.string.key_open_approaching))
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, activity.getString(R.string.save))
        ProgramStart.settle(Duration.ofSeconds(1))

        // the phone comes back: the lock opens on its own
        air.bringInRange(lock)
        ProgramStart.waitFor(activity) { lock.isOpened() }
    }

    @Test
    fun theLockConfigurationIsReadEditedSentAndCopied() {
        logInNearTheLock()
        // the lock's settings (key details, the lock's menu), second page: the lock's own catalogue
        ProgramStart.clickBeside(activity, "Porch")
        ProgramStart.awaitShown(activity, "Porch lock")
        ProgramStart.clickBeside(activity, "Porch lock")
        val configuration = activity.getString(R.string.title_ab_key_configuration)
        ProgramStart.awaitShown(activity, configuration)
        ProgramStart.click(activity, configuration)
        ProgramStart.awaitShown(activity, "Motor power")
        ProgramStart.awaitShown(activity, "input=Porch")

        // the door's name edited and sent: the lock keeps it, and reading the page again shows it
        ProgramStart.type(activity, "Porch", "Back porch")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, activity.getString(R.string.save))
        ProgramStart.waitFor(activity) { doorName(lock.configuration().encode()) == "Back porch" }
        ProgramStart.click(activity, activity.getString(R.string.title_ab_key_settings))
        ProgramStart.settle(Duration.ofSeconds(1))
        ProgramStart.click(activity, configuration)
        ProgramStart.awaitShown(activity, "input=Back porch")

        // "copy" puts the configuration on the clipboard
        ProgramStart.click(activity, activity.getString(R.string.copy_configuration))
        ProgramStart.settle(Duration.ofMillis(500))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = Base64.decode(clipboard.primaryClip!!.getItemAt(0).text.toString(), Base64.DEFAULT)
        assertEquals("Back porch", doorName(copied))
    }

    /** The pause/resume button of the lock service's status notification. */
    private fun statusButton() = statusNotification()?.actions?.firstOrNull()

    /** Logs in near the lock and opens it from its tile; the open is logged on the phone. */
    private fun openTheLockAndLogIt(): LockMonitoringService {
        logInNearTheLock()
        val service = services.map { it.get() }.filterIsInstance<LockMonitoringService>().single()
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, "Porch lock") }
        ProgramStart.click(activity, "Porch lock")
        ProgramStart.waitFor(activity) { AccessLogsRepository.get().size == 1 }
        return service
    }

    /**
     * The uploader sends when it starts (then every minute): the status button pauses the service
     * and resumes it.
     */
    private fun restartTheUploader(service: LockMonitoringService) {
        statusButton()!!.actionIntent.send()
        ProgramStart.waitFor(activity) { !service.isActive() }
        statusButton()!!.actionIntent.send()
    }

    @Test
    fun anOpensAccessLogReachesTheKeyServerAndLeavesThePhone() {
        val service = openTheLockAndLogIt()

        restartTheUploader(service)
        ProgramStart.waitFor(activity) { server.accessLogs(phone).isNotEmpty() && AccessLogsRepository.get().isEmpty() }
        val entry = server.accessLogs(phone).single()
        assertEquals("9a7b0000-0000-4000-8000-000000001311", entry["keyId"].asString)
        assertEquals("Opened", entry["type"].asString)
    }

    @Test
    fun anOpeningLoggedWhileAnUploadAwaitsTheServerStaysForTheNextUpload() {
        val service = openTheLockAndLogIt()
        val uploaded = AccessLogsRepository.get().single()
        // the lock opens again while the server holds the upload and hasn't answered yet
        val later = AccessLogModel(UUID.randomUUID(), uploaded.keyId, LockState.Opened.name, System.currentTimeMillis())
        server.setLog(object : PrintStream(System.out, true) {
            override fun println(line: String?) {
                if (line?.contains("action=UploadLogs") == true) AccessLogsRepository.save(later)
                super.println(line)
            }
        })

        restartTheUploader(service)
        ProgramStart.waitFor(activity) { AccessLogsRepository.get().none { it.eventId == uploaded.eventId } }

        assertEquals(listOf(uploaded.eventId.toString()), server.accessLogs(phone).map { it["eventId"].asString })
        assertEquals(listOf(later.eventId), AccessLogsRepository.get().map { it.eventId })
    }

    @Test
    fun theLockServiceTakesTheServersClockOnlyWhenItIsFiveMinutesOrMoreAhead() {
        server.setClockAhead(Duration.ofMinutes(10))
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()
        ProgramStart.waitFor(activity) { SessionDetails.timeShift != 0L }
        assertEquals(600.0, (SessionDetails.now() - Instant.now().epochSecond).toDouble(), 5.0)
        assertEquals(SessionDetails.timeShift, UiPreferencesManager.preferences.getLong("TimeShift", 0))

        // one minute ahead: the service's next start keeps no shift
        server.setClockAhead(Duration.ofMinutes(1))
        services = services + Robolectric.buildService(LockMonitoringService::class.java).create()
        ProgramStart.waitFor(activity) { SessionDetails.timeShift == 0L }
    }

    /** The value of the text setting in an encoded configuration. */
    private fun doorName(configuration: ByteArray) = Configuration.ADAPTER.decode(configuration).settingsList
        .first { it.type == SettingType.TextType }.let { Text.ADAPTER.decode(it.currentSetting).currentValue }

    companion object {
        /** The secret of the lock the seed's Porch key was issued for. */
        val PORCH_SECRET = hex("e11a3113ff2fae028233b0a34370c4e76a84629e9a7a819590d2d554664823e5")

        /** The secret of the lock the seed's (expired) Shed key was issued for. */
        val SHED_SECRET = hex("3591c78f75a0324202a8fb7f8c99e3888186370553d46cbedc332ccfdb49bf84")

        private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    }
}
