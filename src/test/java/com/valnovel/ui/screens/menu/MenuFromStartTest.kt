package com.valnovel.ui.screens.menu

import android.app.Activity
import com.openy.keyring.R
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The menu from the program's start: after login its tab shows the version and reaches each
 * of its screens; the profile shows the logged-in phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MenuFromStartTest {
    private val phone = "+79990000019"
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
    fun theMenuReachesEachScreenAndShowsTheVersion() {
        ProgramStart.logIn(activity, server, phone)
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, activity.getString(R.string.version_app) + " 1.0")

        // each row opens its screen, whose own text shows; the menu tab goes back to the menu
        val screens = listOf(
            R.string.profile to phone,
            R.string.permission_title to activity.getString(R.string.permissions_desc),
            R.string.new_key to activity.getString(R.string.nearestDevices),
            R.string.balance_payment_title to activity.getString(R.string.balance_payment_title),
            R.string.title_settings_fragment to activity.getString(R.string.pin_settings_ask_frequency),
            R.string.title_section_faq to activity.getString(R.string.force_ble_scan),
        )
        for ((row, shows) in screens) {
            Thread.sleep(1100) // the menu takes one tap a second, by the wall clock
            ProgramStart.click(activity, activity.getString(row))
            // a screen takes the menu's place; the permissions sheet covers it
            val signOut = activity.getString(R.string.logout_title)
            ProgramStart.waitFor(activity) {
                ProgramStart.shownTexts(activity).let { s ->
                    s.any { it.contains(shows) } && (row == R.string.permission_title || s.none { it.contains(signOut) })
                }
            }
            Thread.sleep(600) // a sheet takes no change within half a second of a tap
            if (row == R.string.permission_title) ProgramStart.click(activity, activity.getString(R.string.Done))
            else ProgramStart.clickTab(activity, 1)
            val sheet = activity.getString(R.string.permissions_desc)
            ProgramStart.waitFor(activity) {
                ProgramStart.shownTexts(activity).let { s -> s.any { it.contains(signOut) } && s.none { it.contains(sheet) } }
            }
        }
    }
}
