package com.valnovel.ui.screens.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.App
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.theme.OpenyColors
import com.valnovel.ui.theme.good
import keyserver.KeyServerStandIn
import onlinelock.OnlineLockStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import switchbot.SwitchBotStandIn
import java.time.Duration

/**
 * The online, SwitchBot and call channels of the lock tiles, from the program's start
 * through the main screen, against the key-server, online-lock and SwitchBot stand-ins: the seed's
 * +79990000016 has the key "Office" with an online lock, one outside its schedule, a GSM lock and
 * a SwitchBot. A tile's state shows as its colour: the theme's background while unavailable
 * (disabled), primary while closed, good while opened.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OnlineLocksFromStartTest {
    private val phone = "+79990000016"
    private lateinit var lock: OnlineLockStandIn
    private lateinit var bots: SwitchBotStandIn
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Released before the phone is readied and again in tearDown, so no database from an
        // earlier test carries into this one.
        Database.release()
        ProgramStart.readyPhone()
        // a phone that can call, with the call permission given
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        lock = OnlineLockStandIn.start()
        bots = SwitchBotStandIn.start()
        // Set before ProgramStart.launch; tearDown clears both so later tests in the same JVM
        // don't inherit these addresses.
        System.setProperty("onlinelock.url", lock.baseUrl())
        System.setProperty("switchbot.url", bots.baseUrl())
        server = ProgramStart.startServer()
        controller = ProgramStart.launch()
        activity = controller.get()
        // The splash has to pass before logIn can find the login screen.
        ProgramStart.settle(ProgramStart.SPLASH)
        ProgramStart.logIn(activity, server, phone)
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        ProgramStart.settle(Duration.ofMillis(500))
        server.stop()
        lock.stop()
        bots.stop()
        System.clearProperty("onlinelock.url")
        System.clearProperty("switchbot.url")
        Database.release()
        // Cleared so the next test does not reuse this test's App.
        App.instance = null
    }

    /**
     * Waits first for the title to show, then polls until the tile's colour, read as an ARGB int,
     * matches the expected colour's ARGB.
     */
    private fun awaitTile(title: String, color: Color) {
        ProgramStart.awaitShown(activity, title)
        ProgramStart.waitFor(activity) { ProgramStart.colorOf(activity, title) == color.toArgb() }
    }

    /**
     * Counts each stream the app has opened for the office lock, so the reconnect test can see a
     * new one: with 1 before the drop, a return to primary must come with at least 2.
     */
    private fun streams() = lock.requests().count { it == "/lockstate lock-0016-office" }

    @Test
    fun tappingAnOnlineLockOpensItAndTheTileFollowsItsStream() {
        awaitTile("Office door", OpenyColors.primary) // the stream says closed

        ProgramStart.click(activity, "Office door")

        awaitTile("Office door", good)
        assertTrue(lock.isOpen("lock-0016-office"))
        awaitTile("Office door", OpenyColors.primary) // 3 s later the lock closes and says so
        assertFalse(lock.isOpen("lock-0016-office"))
    }

    @Test
    fun theLockStreamComesBackAfterTheNetworkDropsAndReturns() {
        awaitTile("Office door", OpenyColors.primary)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        val before = streams()

        lock.linkDown()
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        awaitTile("Office door", OpenyColors.background) // unavailable
        lock.linkUp()
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }

        awaitTile("Office door", OpenyColors.primary)
        // A higher count shows a fresh stream was opened.
        assertTrue(streams() > before)
    }

    @Test
    fun switchingASwitchBotChangesItsStateAndTellsTheKeyServer() {
        awaitTile("Blinds switch", OpenyColors.primary) // its status: locked

        ProgramStart.click(activity, "Blinds switch")

        awaitTile("Blinds switch", good)
        assertEquals("unlocked", bots.state("C0FFEE001604"))
        // Polled, because the key server hears of the new state after the tile has already
        // changed.
        ProgramStart.waitFor(activity) { server.botState("C0FFEE001604") == "unlock" }
    }

    @Test
    fun aGsmLocksCallButtonCallsItsNumber() {
        awaitTile("Yard barrier", OpenyColors.primary)

        ProgramStart.click(activity, "Yard barrier")

        // Robolectric records the started intent instead of dialling; this relies on the telephony
        // feature and CALL_PHONE given in setUp.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+79990001616", call.dataString)
    }

    @Test
    fun aLockOutsideItsScheduleIsNeitherConnectedNorOpened() {
        awaitTile("Office door", OpenyColors.primary) // the lock in its schedule is connected meanwhile

        ProgramStart.click(activity, "Night gate")
        // A fixed wait, since the test checks that nothing happens.
        ProgramStart.settle(Duration.ofSeconds(2))

        assertEquals(OpenyColors.background.toArgb(), ProgramStart.colorOf(activity, "Night gate"))
        // No recorded request may name the night lock's id.
        assertTrue(lock.requests().none { it.endsWith("lock-0016-night") })
    }
}
