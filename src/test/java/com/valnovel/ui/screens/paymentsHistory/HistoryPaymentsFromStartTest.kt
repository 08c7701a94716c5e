package com.valnovel.ui.screens.paymentsHistory

import android.app.Activity
import com.openy.keyring.R
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.navigation.MenuRoutes
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Payment history from the program's start: the history screen (a registered route that no
 * screen navigates to, opened as its code registers it) lists the stand-in's payments of the user
 * newest first; a payment opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HistoryPaymentsFromStartTest {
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
    fun theHistoryListsThePaymentsNewestFirstAndShowsTheirDetails() {
        ProgramStart.logIn(activity, server, "+79990000017")
        ProgramStart.openRoute(activity, MenuRoutes.HistoryPayments.INSTANCE.route)
        ProgramStart.awaitShown(activity, "Lift yearly")
        val titles = listOf("Card top-up", "May maintenance", "Lift yearly") // completed 20 May, 2 May, 1 April
        // Shown texts are trimmed and lose their text= prefix, and only the three titles are kept,
        // in screen order. A screen reading Lift yearly, May maintenance, Card top-up therefore
        // fails.
        assertEquals(titles, ProgramStart.shownTexts(activity).map { it.trim().removePrefix("text=") }.filter { it in titles })
        assertTrue(ProgramStart.shownTexts(activity).any { it.contains("+1500.0 RUB") })

        ProgramStart.click(activity, "May maintenance")
        ProgramStart.awaitShown(activity, "Porch and bike room, May")
        val details = ProgramStart.shownTexts(activity).joinToString("\n")
        // The joined texts are the assertion message, so a failure prints the whole screen.
        assertTrue(details, details.contains(activity.getString(R.string.maintence_take)) && details.contains("-300.0 RUB"))
    }
}
