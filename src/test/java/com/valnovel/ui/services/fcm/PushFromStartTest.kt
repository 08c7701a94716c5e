package com.valnovel.ui.services.fcm

import android.app.Activity
import app.App
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.util.UiPreferencesManager
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Push messages and notifications (B9, B10, U27) from the program's start: the push token the
 * token service's stand-in (stubs/fcm) issues is registered with the key-server stand-in, and
 * messages reach the app's messaging services the way Android hands them over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PushFromStartTest {
    private val phone = "+79990000018"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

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
        controller.pause().stop().destroy()
        ProgramStart.settle(Duration.ofMillis(500))
        server.stop()
        Database.release()
        App.instance = null
    }

    private fun storedToken() = UiPreferencesManager.preferences.getString("PushNotificationsToken", null)

    /** Logs in and waits until the app has registered its push token and stored it; returns it. */
    private fun logInAndRegister(): String {
        ProgramStart.logIn(activity, server, phone)
        ProgramStart.waitFor(activity) { server.pushToken(phone) != null && server.pushToken(phone) == storedToken() }
        return storedToken()!!
    }

    @Test
    fun afterLoginThePushTokenIsRegisteredAndStored() {
        val token = logInAndRegister()

        assertEquals(token, server.pushToken(phone))
    }
}
