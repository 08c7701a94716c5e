/*
 * Drives ChangePasswordViewModel.changePassword against a StandInSession logged in as one phone,
 * on a plain Robolectric activity. Each test reads the message view of the latest dialog. Server
 * answers arrive asynchronously, so awaitMessage runs the main looper until the expected text
 * appears. The tests cover a change the server accepts, a mismatched repeat refused locally, and a
 * wrong current password whose server reason is shown.
 */
package com.valnovel.ui.screens.account

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.openy.keyring.R
import com.valnovel.app.internal.network.StandInSession
import com.valnovel.app.private_.network.messages.commands.LinkNewDeviceCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Changing the password from the account screen's view model, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {
    private val phone = "+79990000001"
    private lateinit var standIn: StandInSession
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
        standIn.logIn(phone)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Closed after each test so that the next setUp starts from a new session.
        standIn.close()
    }

    private fun shownMessage(dialog: Dialog?): String? =
        dialog?.findViewById<TextView>(R.id.message)?.text?.toString()

    /** Lets the main thread run until a dialog shows this message (the answer comes from the network). */
    private fun awaitMessage(text: String): Boolean {
        // This makes at most 50 rounds. Each round advances the main looper by 200 ms and then
        // sleeps 20 ms of real time, so background network threads can post their answer.
        repeat(50) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (shownMessage(ShadowDialog.getLatestDialog()) == text) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun theNewPasswordIsTakenByTheServer() {
        var wentBack = false
        ChangePasswordViewModel().changePassword("anna-pass", "new-pass-1", "new-pass-1", activity) { wentBack = true }

        assertTrue(awaitMessage(activity.getString(R.string.changement_password_success)))
        // Proves that the new password took effect, because linking a device with it succeeds on
        // the server.
        assertTrue(standIn.send(LinkNewDeviceCommand(phone, "new-pass-1")).isSucceeded)
        assertFalse(wentBack)
    }

    @Test
    fun aMismatchedRepeatIsRefusedBeforeAnythingIsSent() {
        ChangePasswordViewModel().changePassword("anna-pass", "new-pass-1", "new-pass-2", activity) {}

        assertEquals(activity.getString(R.string.passwords_not_equal), shownMessage(ShadowDialog.getLatestDialog()))
        // The server log holds no ChangePassword entry, so the mismatch is caught before any
        // request is made.
        assertFalse(standIn.serverLog.contains("ChangePassword"))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersReason() {
        ChangePasswordViewModel().changePassword("not-the-password", "new-pass-1", "new-pass-1", activity) {}

        assertTrue(awaitMessage("Wrong current password"))
    }
}
