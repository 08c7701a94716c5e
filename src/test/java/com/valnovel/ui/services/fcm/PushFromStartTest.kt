package com.valnovel.ui.services.fcm

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import app.App
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.util.UiPreferencesManager
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Android binds the app's messaging service when the library hands it an event (a token, a message). */
    private fun bindMessagingService(service: Class<out FirebaseMessagingService>) {
        val binder = Robolectric.buildService(service).create().get().onBind(Intent("com.google.firebase.MESSAGING_EVENT"))
        shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, service), binder)
    }

    @Test
    fun afterLoginThePushTokenIsRegisteredAndStored() {
        val token = logInAndRegister()

        assertEquals(token, server.pushToken(phone))
    }

    @Test
    fun aNewTokenIsRegisteredAgain() {
        val first = logInAndRegister()
        bindMessagingService(FcmService::class.java)

        // The token service drops the token; the next one it issues reaches FcmService.onNewToken.
        val deleted = FirebaseMessaging.getInstance().deleteToken()
        ProgramStart.waitFor(activity) { deleted.isComplete }
        FirebaseMessaging.getInstance().token
        ProgramStart.waitFor(activity) { storedToken() != first && server.pushToken(phone) == storedToken() }

        assertNotEquals(first, server.pushToken(phone))
    }
}
