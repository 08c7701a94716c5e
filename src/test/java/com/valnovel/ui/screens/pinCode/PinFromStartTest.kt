package com.valnovel.ui.screens.pinCode

import android.app.Activity
import com.openy.keyring.R
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The PIN job from the program's start: log in, set a PIN in the settings, start again as after
 * the process ended; the splash asks for the PIN, a wrong one is refused and the right one opens
 * the stored data and the main screen.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the PIN pad's last row (0) is laid out only when it fits. Its own sandbox
// (the stand-in's package instrumented: a configuration no other test has) gives it the fresh
// class state of a new install, untouched by work other tests' activities leave running.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["keyserver"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinFromStartTest {
    private val phone = "+79990000001"
    private lateinit var server: KeyServerStandIn

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
    }

    @After
    fun tearDown() {
        server.stop()
        Database.release()
    }

    private fun shown(activity: Activity) = ProgramStart.shownTexts(activity).joinToString("\n")

    private fun waitFor(activity: Activity, done: () -> Boolean) = ProgramStart.waitFor(activity, done)

    private fun enterPin(activity: Activity, pin: String) {
        for (digit in pin) {
            ProgramStart.click(activity, digit.toString())
            ProgramStart.settle(Duration.ofMillis(500))
        }
        ProgramStart.settle(Duration.ofSeconds(2))
    }

    @Test
    fun aPinSetInTheSettingsIsAskedOnTheNextStartAndOnlyTheRightOneOpensTheData() {
        val first = ProgramStart.launch()
        var activity: Activity = first.get()
        ProgramStart.settle(ProgramStart.SPLASH)
        ProgramStart.logIn(activity, server, phone)
        val token = CredentialsRepository.get()!!.token

        // menu tab -> Settings -> the PIN switch -> a new PIN, then the same PIN again
        val settings = activity.getString(R.string.title_settings_fragment)
        val pinSwitch = activity.getString(R.string.pin_settings_ask_frequency)
        ProgramStart.clickTab(activity, 1)
        waitFor(activity) { shown(activity).contains(settings) }
        ProgramStart.click(activity, settings)
        waitFor(activity) { shown(activity).contains(pinSwitch) }
        ProgramStart.click(activity, pinSwitch)
        ProgramStart.settle(Duration.ofSeconds(1))
        assertTrue(shown(activity).contains(activity.getString(R.string.auth_subtitle_pin_new)))
        enterPin(activity, "2580")
        assertTrue(shown(activity).contains(activity.getString(R.string.auth_subtitle_pin_new_confirm)))
        enterPin(activity, "2580")

        // The process ends and Android starts the app again
        activity = ProgramStart.newStart(first).get()
        ProgramStart.settle(ProgramStart.SPLASH)
        val pinScreen = ProgramStart.shownTexts(activity)
        assertTrue(pinScreen.toString(), (0..9).all { d -> pinScreen.any { it.trim() == "text=$d" } })
        assertNull(CredentialsRepository.get())

        // a wrong PIN: refused, the PIN screen stays and the data stays closed
        enterPin(activity, "1111")
        assertEquals(pinScreen, ProgramStart.shownTexts(activity))
        assertNull(CredentialsRepository.get())

        // the right PIN opens the database with it and goes on to the main screen
        enterPin(activity, "2580")
        waitFor(activity) { shown(activity).contains(activity.getString(R.string.title_section_keys)) }
        assertEquals(token, CredentialsRepository.get()!!.token)
    }
}
