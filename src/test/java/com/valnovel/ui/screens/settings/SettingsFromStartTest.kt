package com.valnovel.ui.screens.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import app.App
import com.openy.keyring.R
import com.valnovel.app.internal.LockMonitoringService
import com.valnovel.ui.ProgramStart
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import keyserver.KeyServerStandIn
import locks.LockState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The settings from the program's start: vibrate on lock events, GUI-only mode, the most
 * Bluetooth connections and asking for the PIN on reopen, set in the settings screen, are kept
 * across a new start and take effect: the splash asks for the PIN, the lock service holds the
 * connection limit, vibrates on a lock's opening and stops when the UI goes away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Its own sandbox (a configuration no other test has), as PinFromStartTest: the settings it leaves
// in the app's class state (the PIN asked on reopen, GUI-only) reach no other test.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["keyserver", "settings"])
class SettingsFromStartTest {
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
    }

    @After
    fun tearDown() {
        ProgramStart.end(controller, server)
    }

    private fun start() {
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    private fun openSettings() {
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, activity.getString(R.string.logout_title))
        Thread.sleep(1100) // the menu takes one tap a second, by the wall clock
        ProgramStart.click(activity, activity.getString(R.string.title_settings_fragment))
        ProgramStart.awaitShown(activity, activity.getString(R.string.settings_name_connections))
    }

    private fun enterPin(pin: String) {
        for (digit in pin) {
            ProgramStart.click(activity, digit.toString())
            ProgramStart.settle(Duration.ofMillis(500))
        }
        ProgramStart.settle(Duration.ofSeconds(2))
    }

    @Test
    fun theSettingsAreKeptAcrossANewStartAndTakeEffect() {
        start()
        ProgramStart.logIn(activity, server, "+79990000001")
        ProgramStart.awaitShown(activity, "Front door lock")
        openSettings()
        ProgramStart.click(activity, activity.getString(R.string.settings_bz_bzzz))
        ProgramStart.click(activity, activity.getString(R.string.gui_only))
        ProgramStart.slide(activity, 0, 2f)
        ProgramStart.click(activity, activity.getString(R.string.pin_settings_ask_frequency))
        ProgramStart.settle(Duration.ofSeconds(1))
        enterPin("2580")
        enterPin("2580")

        // The process ends and Android starts the app again (as in PinFromStartTest): the splash
        // asks for the PIN, the settings show what was set.
        controller = ProgramStart.newStart(controller)
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
        enterPin("2580")
        ProgramStart.awaitShown(activity, "Front door lock")
        openSettings()
        ProgramStart.awaitShown(activity, "text=2") // the slider's value

        // The lock service comes back with the process (a sticky service) and holds the settings.
        val service = Robolectric.buildService(LockMonitoringService::class.java).create().get()
        assertEquals(2, service.settingsManager.maxBtConnections)

        // the account's lock, connected over Bluetooth, reports itself opened: the phone vibrates
        val locks = App.component.communicationsKitProvider.get().communicationManager
        ProgramStart.waitFor(activity) { locks.devices.isNotEmpty() }
        val lock = locks.devices.values.first()
        lock.transportType = DeviceTransportType.Central
        lock.state = LockState.Opened
        locks.deviceUpdates.onNext(lock)
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        ProgramStart.waitFor(activity) { vibrator.milliseconds == 200L }

        // GUI-only: the UI goes away and the lock service is stopped with it
        controller.pause()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var stopped: Intent? = null
        ProgramStart.waitFor(activity) { stopped = app.nextStoppedService; stopped != null }
        assertEquals(LockMonitoringService::class.java.name, stopped!!.component!!.className)
    }
}
