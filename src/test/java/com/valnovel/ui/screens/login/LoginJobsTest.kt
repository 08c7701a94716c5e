package com.valnovel.ui.screens.login

import android.os.Looper
import app.App
import com.valnovel.app.internal.network.StandInSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Login through the login screen's view model against the key-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val phone = "+79990000001"
    /**
     * Built in setUp and closed in tearDown.
     */
    private lateinit var standIn: StandInSession
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
        viewModel = LoginViewModel()
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    /** Runs the main looper (where the view model posts its callbacks) until done() holds. */
    private fun waitFor(done: () -> Boolean) {
        // At most 200 rounds, each moving the looper 100 ms and sleeping 20 ms, so it gives up
        // after about 20 s of looper time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun logInWithThePhoneNumberAndTheSmsCode() {
        var codeScreen = false
        // The last lambda runs the function it is handed at once.
        viewModel.loginInformation(phone, { throw AssertionError(it) }, { codeScreen = true }, { it() })
        waitFor { codeScreen }
        assertEquals(phone, viewModel.phoneNumber)
        assertEquals(4, viewModel.getNumberOfDigitsInCode())

        var loggedIn = false
        // lastCode returns the code issued by the request above, so this call must come after it.
        viewModel.LoginByOTP(phone, standIn.server.lastCode(phone), { loggedIn = true }, { throw AssertionError(it) })
        waitFor { loggedIn }
        // The !! fails the test if no login session was stored.
        assertNotNull(App.instance.authenticationFacade.loginSession!!.response.credentials.token)
    }

    @Test
    fun aWrongCodeIsRefused() {
        viewModel.requestConfirmationCode(phone, "sms", { throw AssertionError(it) }, {})
        // No callback flags success here, so the wait uses phoneNumber reaching phone instead.
        waitFor { viewModel.phoneNumber == phone }
        // If the real code is "0000" this picks "1111", otherwise "0000", so it always differs
        // from the real code.
        val wrongCode = if (standIn.server.lastCode(phone) == "0000") "1111" else "0000"

        var error: String? = null
        var loggedIn = false
        viewModel.LoginByOTP(phone, wrongCode, { loggedIn = true }, { error = it })
        waitFor { error != null }
        assertEquals("Wrong confirmation code", error)
        assertFalse(loggedIn)
        // The code screen's path: a refused code makes the field shake instead of going on.
        assertFalse(runBlocking { viewModel.confirmCode(wrongCode) })
    }

    @Test
    fun anEmptyPhoneNumberIsNotValidSoTheSignInButtonStaysOff() {
        assertFalse(viewModel.isPhoneNumberValid(""))
        assertTrue(viewModel.isPhoneNumberValid(phone))
    }
}
