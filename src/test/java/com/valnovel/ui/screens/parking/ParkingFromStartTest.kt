package com.valnovel.ui.screens.parking

import android.app.Activity
import android.content.Intent
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.navigation.Screen
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Parking from the program's start: the parking screen (a registered route that no screen
 * navigates to, opened as its code registers it) lists the stand-in's parkings, and a parking's
 * directions button opens the maps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ParkingFromStartTest {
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
        ProgramStart.end(controller, server)
    }

    @Test
    fun theParkingScreenListsTheServersParkingsAndOpensDirectionsToOne() {
        ProgramStart.logIn(activity, server, "+79990000017")
        ProgramStart.openRoute(activity, Screen.Parking.INSTANCE.route)
        ProgramStart.awaitShown(activity, "Yard parking")
        assertTrue(ProgramStart.shownTexts(activity).any { it.contains("Underground parking") })

        // the parking opens to its buttons; the first one is the directions
        ProgramStart.click(activity, "Yard parking")
        ProgramStart.settle(Duration.ofSeconds(1))
        ProgramStart.clickAfter(activity, "Yard parking")
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("maps.google.com", maps.data!!.host)
    }
}
