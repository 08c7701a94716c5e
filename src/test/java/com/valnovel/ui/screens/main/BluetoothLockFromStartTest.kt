package com.valnovel.ui.screens.main

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import app.resources.R
import com.valnovel.app.internal.LockMonitoringService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.app.Service
import app.App
import blelock.BleLockStandIn
import com.valnovel.app.private_.database.realm.Database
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
        Database.release()
        ProgramStart.readyPhone()
        server = ProgramStart.startServer()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        air.clear()
        services.forEach { it.destroy() }
        controller.pause().stop().destroy()
        ProgramStart.settle(Duration.ofMillis(500))
        server.stop()
        Database.release()
        App.instance = null
    }

    /** The title of the lock service's status notification. */
    private fun statusTitle(): String? {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(1)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
    }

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
    fun theAppFindsTheLockAndConnects() {
        air.bringInRange(lock)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()

        ProgramStart.awaitShown(activity, "Porch lock")
        // the lock tile turns enabled once the lock is in reach, and the phone holds a session with it
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, "Porch lock") }
        ProgramStart.waitFor(activity) { lock.inSession() }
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
        // the tile settles on its closed colour (it fades from one colour to the next)
        var closed = 0
        ProgramStart.waitFor(activity) {
            val shown = tileColor()
            val settled = shown == closed
            closed = shown
            ProgramStart.isEnabled(activity, "Porch lock") && settled
        }

        ProgramStart.click(activity, "Porch lock")

        // the tile turns to the opened colour while the lock is open, and back once it closes
        // (after the key's 3 s keep-open time)
        ProgramStart.waitFor(activity) { lock.isOpened() && tileColor() == good.toArgb() }
        ProgramStart.waitFor(activity) { !lock.isOpened() && tileColor() == closed }
    }

    companion object {
        /** The secret of the lock the seed's Porch key was issued for. */
        val PORCH_SECRET = hex("e11a3113ff2fae028233b0a34370c4e76a84629e9a7a819590d2d554664823e5")

        private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
    }
}
