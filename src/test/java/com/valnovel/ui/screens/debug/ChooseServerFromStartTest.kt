package com.valnovel.ui.screens.debug

import android.preference.PreferenceManager
import app.App
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.SmartKeyApplication
import com.valnovel.ui.navigation.MainRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The debug server choice: its entry button is behind LoginScreen's DEBUG flag, so the start
 * opens its registered route. The chosen server is stored as the serverUrl preference, the key
 * server client is pointed at it, and a new start points it there again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ChooseServerFromStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // the next test's start finds the client on the app's own server again
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("serverUrl").commit()
        KeyServerGateway.init(app)
    }

    @Test
    fun theChosenServerIsStoredAndTheKeyServerClientUsesIt() {
        val activity = ProgramStart.launch(MainRoutes.ChooseServer_DEBUG.INSTANCE.route).get()
        ProgramStart.settle(ProgramStart.SPLASH)
        val shown = ProgramStart.shownTexts(activity).joinToString("\n")
        assertTrue(shown, ServerType.entries.all { shown.contains("text=" + it.name) && shown.contains("text=" + it.url) })

        ProgramStart.click(activity, ServerType.RU_STAND.name)
        ProgramStart.settle(Duration.ofSeconds(1))
        val chosen = ServerType.RU_STAND.url
        assertEquals(chosen, PreferenceManager.getDefaultSharedPreferences(app).getString("serverUrl", null))
        assertEquals(chosen, KeyServerGateway.getServerUrl())

        // a new start: the application points the client at the stored server
        App.instance = null
        (app as SmartKeyApplication).onCreate()
        assertEquals(chosen, KeyServerGateway.getServerUrl())
    }
}
