package com.valnovel.ui.screens.restorePassword

import app.facades.model.KeyOperationResult
import com.valnovel.app.internal.network.StandInSession
import com.valnovel.ui.util.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Restoring the password from the restore screen's view model, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordViewModelTest {
    private lateinit var standIn: StandInSession

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    /**
     * Polls up to 50 rounds, each advancing the main looper 100 ms and sleeping 20 ms so
     * background work can post its answer. A null return means no callback came, and the caller's
     * cast then fails.
     */
    private fun restore(phone: String): Result<KeyOperationResult>? {
        val viewModel = RestorePasswordViewModel()
        viewModel.phoneNumber = phone
        var result: Result<KeyOperationResult>? = null
        viewModel.restore { result = it }
        repeat(50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (result != null) return result
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun aNewPasswordGoesToTheAccountsMail() {
        val result = restore("+79990000001") as Result.Success

        assertEquals("anna@example.org", result.data.phone)
        assertTrue(standIn.serverLog.contains("mail to anna@example.org: your new password is"))
    }

    @Test
    fun anEmptyPhoneIsNotValid() {
        val viewModel = RestorePasswordViewModel()
        viewModel.phoneNumber = ""

        // validLD is read right after the assignment, so the setter itself must publish the
        // validity; a null value fails on !!.
        assertFalse(viewModel.validLD.value!!)
    }

    @Test
    fun anUnknownPhoneGetsTheServersReason() {
        val result = restore("+70000000000") as Result.Error

        assertEquals("User not found", result.error)
    }
}
