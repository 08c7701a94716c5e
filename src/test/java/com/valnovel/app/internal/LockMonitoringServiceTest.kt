package com.valnovel.app.internal

import android.hardware.Sensor
import app.App
import com.valnovel.app.internal.network.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The lock monitoring service started by the PIN unlock, and its hands-free gestures: a
 * phone lying still, then moved, walks the gesture controller from mode 2 to 1 to 3.
 */
@RunWith(RobolectricTestRunner::class)
class LockMonitoringServiceTest {
    private lateinit var standIn: StandInSession

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // As ProgramStart: FirebaseInitProvider sets up FirebaseApp, which unlock's FirebaseMessaging needs.
        app.contentResolver.acquireContentProviderClient("com.openy.keyring.firebaseinitprovider")?.close()
        standIn = StandInSession(app)
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    @Test
    fun unlockStartsTheServiceAndItsGestureListenersFollowThePhone() {
        App.instance.pinStorage.setPin("1234")
        // Among the services started (the push token's first delivery starts the messaging service too)
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == LockMonitoringService::class.java.name }
        Robolectric.buildService(LockMonitoringService::class.java, intent).create()
        assertEquals(true, LockMonitoringService.isServiceRunning)

        val controller = App.component.accelerometerManagerProvider.get()
        controller.setMode(2)
        // Ten equal readings, one per long window: the phone lies still.
        var time = 0L
        repeat(10) { time += 7_000_000_000L; feed(controller, time, 9.81f) }
        assertEquals(1, controller.mode)
        // Two readings apart by more than the idle window's threshold: the phone moved.
        repeat(2) { time += 6_000_000_000L; feed(controller, time, 9.81f + it) }
        assertEquals(3, controller.mode)
    }

    private fun feed(controller: com.valnovel.app.private_.accelerometer.GestureController, time: Long, z: Float) =
        controller.sensorMonitor.onSensorChanged(
            SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(floatArrayOf(0f, 0f, z)).setTimestamp(time).build()
        )
}
