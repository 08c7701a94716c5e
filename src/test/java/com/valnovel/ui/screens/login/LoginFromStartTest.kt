package com.valnovel.ui.screens.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.openy.keyring.R
import com.valnovel.app.internal.VersionConflictEvent
import com.valnovel.app.internal.database.CredentialsRepository
import com.valnovel.ui.ProgramStart
import de.greenrobot.event.EventBus
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Log in with the keys sync after it, and log out, from the program's start through
 * the screens, against the key-server stand-in and its seed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LoginFromStartTest {
    private val phone = "+79990000001"
    private val seededKey = "Front door" // the seed's key of that phone
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        // the process ends: the next test's Application builds its own App
        ProgramStart.end(controller, server)
    }

    private fun shown(text: String) = ProgramStart.shownTexts(activity).any { it.contains(text) }

    private fun awaitShown(text: String) = ProgramStart.awaitShown(activity, text)

    /** Phone number, Continue, accept the "used on another device" warning: the code sheet shows. */
    private fun requestCode() {
        ProgramStart.type(activity, activity.getString(R.string.prompt_phone_num), phone)
        ProgramStart.settle(Duration.ofSeconds(1))
        ProgramStart.click(activity, activity.getString(R.string.continue_done))
        awaitShown(activity.getString(R.string.used_device_warning))
        ProgramStart.click(activity, activity.getString(R.string.accept))
        awaitShown(activity.getString(R.string.sms_code))
    }

    private fun enterCode(code: String) {
        ProgramStart.typeFocused(activity, code)
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, activity.getString(R.string.action_confirm))
    }

    private fun logIn() = ProgramStart.logIn(activity, server, phone)

    @Test
    fun logInWithTheSmsCodeShowsTheSeededKeys() {
        logIn()

        awaitShown(seededKey) // the sync after login brought the seed's key
        awaitShown("Front door lock") // and its lock
        assertNotNull(CredentialsRepository.get())
        assertFalse(shown(activity.getString(R.string.continue_done)))
    }

    @Test
    fun aUserWithNoPinSeesTheirKeysOnANewStart() {
        logIn()
        // the first session as the program runs it: the services login asked for run
        val services = ProgramStart.startRequestedServices()
        awaitShown("Front door lock")

        // The process ends and Android starts the app again (no service started by hand)
        services.forEach { it.destroy() }
        controller = ProgramStart.newStart(controller)
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
        awaitShown("Front door lock")
    }

    @Test
    fun theCodeTheSmsRetrieverHandsOnLogsIn() {
        requestCode()
        // the SMS holds other digits beside the code: its validity and the app's hash
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code ${server.lastCode(phone)}, valid 5 min. FA+9qCX9VSu")
        activity.sendBroadcast(sms)
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, activity.getString(R.string.action_confirm))
        awaitShown(seededKey)
    }

    @Test
    fun aWrongCodeIsRefused() {
        requestCode()
        val wrongCode = if (server.lastCode(phone) == "0000") "1111" else "0000"

        enterCode(wrongCode)
        repeat(20) { ProgramStart.settle(Duration.ofMillis(200)); Thread.sleep(50) }

        // The code sheet stays, its field emptied for another try; nothing is stored.
        assertTrue(shown(activity.getString(R.string.action_confirm)))
        assertFalse(shown("input=$wrongCode"))
        assertFalse(shown(seededKey))
        assertNull(CredentialsRepository.get())
    }

    /** Logs in, then out from the menu tab, once the key tiles show; the login screen shows again. */
    private fun logInAndOut() {
        logIn()
        awaitShown(seededKey)
        ProgramStart.clickTab(activity, 1)
        awaitShown(activity.getString(R.string.logout_title))
        ProgramStart.click(activity, activity.getString(R.string.logout_title))
        ProgramStart.settle(Duration.ofMillis(500))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        awaitShown(activity.getString(R.string.prompt_phone_num))
    }

    @Test
    fun logOutFromTheMenuWipesTheDataAndShowsTheLogin() {
        logInAndOut()

        assertNull(CredentialsRepository.get())
        assertFalse(shown(activity.getString(R.string.title_section_keys)))
    }

    @Test
    fun aResendTheServerRefusesShowsItsMessageBeforeAnyLogin() {
        // a new process, as Android starts the app: nothing has run but the start
        controller = ProgramStart.newStart(controller)
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
        requestCode()
        ProgramStart.settle(Duration.ofSeconds(31)) // the wait the server gave before a resend
        server.setApiVersion("2.0.0") // the server now refuses this app's requests

        ProgramStart.click(activity, activity.getString(R.string.resend_sms))

        ProgramStart.waitFor(activity) { ShadowToast.showedToast("Client version is not supported") }
    }

    @Test
    fun theLoginScreenShownAgainAlertsOnlyOnce() {
        logInAndOut()

        // one "version too old" answer, as the network layer reports a server's 409 (KeyServerErrorsTest)
        EventBus.getDefault().post(VersionConflictEvent())
        val oldVersion = activity.getString(R.string.old_version)
        // on this activity: an earlier test's screen that this JVM never destroyed may alert on its own
        fun oldVersionDialogs() = ShadowDialog.getShownDialogs().count { dialog ->
            generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } &&
                dialog.findViewById<TextView>(R.id.title)?.text?.toString() == oldVersion
        }
        ProgramStart.waitFor(activity) { oldVersionDialogs() > 0 }
        ProgramStart.settle(Duration.ofSeconds(1))

        assertEquals(1, oldVersionDialogs())
    }
}
