/*
 * Checks how the client reports key-server failures against the local server that StandInSession
 * starts. A stopped server gives a server-unavailable result and event, and a server on another
 * API version gives 409 and a version-conflict event. In offline mode nothing is sent at all.
 * Events reach the test through a listener on the default EventBus that adds each one to events.
 */
package com.valnovel.app.internal.network

import com.valnovel.app.internal.ServerUnavailableEvent
import com.valnovel.app.internal.VersionConflictEvent
import com.valnovel.app.internal.network.messages.queries.GetUserProfileQuery
import com.valnovel.app.private_.network.messages.commands.LoginInformationCommand
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.Settings.SettingKey

/** The server's failures the client turns into app events, and offline mode. */
@RunWith(RobolectricTestRunner::class)
class KeyServerErrorsTest {
    private lateinit var standIn: StandInSession
    private val events = mutableListOf<Any>()

    /**
     * Inner so that it can add to the test's events list; the bus picks the onEvent whose
     * parameter type matches the posted event.
     */
    inner class Listener {
        fun onEvent(event: ServerUnavailableEvent) { events.add(event) }
        fun onEvent(event: VersionConflictEvent) { events.add(event) }
    }

    private val listener = Listener()

    @Before
    fun setUp() {
        standIn = StandInSession(RuntimeEnvironment.getApplication())
        EventBus.getDefault().register(listener)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(listener)
        // OfflineMode is kept in the app preferences, so it is set back to false here or the tests
        // after this one would send nothing.
        SettingKey.OfflineMode.setBoolean(false)
        standIn.close()
    }

    @Test
    fun noAnswerMeansServerUnavailable() {
        standIn.server.stop()

        val result = standIn.query(GetUserProfileQuery())

        assertTrue(result.isServerUnavailable)
        // an app left running by an earlier test in this JVM may post events of its own too
        assertTrue(events.any { it is ServerUnavailableEvent })
    }

    @Test
    fun aServerOnAnotherApiVersionMeansVersionConflict() {
        standIn.server.setApiVersion("2.0.0")

        val result = standIn.send(LoginInformationCommand("+79990000001"))

        assertEquals(409, result.responseCode)
        assertTrue(events.any { it is VersionConflictEvent })
    }

    @Test
    fun offlineModeSendsNothing() {
        SettingKey.OfflineMode.setBoolean(true)

        val result = standIn.send(LoginInformationCommand("+79990000001"))

        assertFalse(result.isSucceeded)
        // The server log holds every request it received, so no LoginInformation entry means the
        // command never left the phone.
        assertFalse(standIn.serverLog.contains("LoginInformation"))
    }
}
