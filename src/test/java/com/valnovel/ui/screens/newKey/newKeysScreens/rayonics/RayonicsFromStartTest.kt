package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics

import android.app.Activity
import android.app.Service
import app.App
import com.openy.keyring.R
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.BleAir
import com.valnovel.ui.ProgramStart
import cylinder.CylinderStandIn
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The cylinder jobs (U17, U18, B6) from the program's start, logged in as the seed's +79990000014,
 * with the cylinder stand-in (stubs/cylinder) in range through BleAir.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class RayonicsFromStartTest {
    private val phone = "+79990000014"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity
    private val air = BleAir()
    private var services: List<ServiceController<out Service>> = emptyList()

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
        air.clear()
        services.forEach { it.destroy() }
        controller.pause().stop().destroy()
        ProgramStart.settle(Duration.ofMillis(500))
        server.stop()
        Database.release()
        App.instance = null
    }

    private fun string(id: Int) = activity.getString(id)

    /** Menu, New key: the scan lists the cylinder in range; it is picked. */
    private fun pickTheCylinder(cylinder: CylinderStandIn) {
        air.bringInRange(cylinder)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, string(R.string.new_key))
        ProgramStart.click(activity, string(R.string.new_key))
        ProgramStart.awaitShown(activity, cylinder.name)
        ProgramStart.click(activity, cylinder.name)
        ProgramStart.awaitShown(activity, string(R.string.self_usage))
    }

    @Test
    fun u17SelfUseRegistersTheCylinderAndKeepsItsKeyLocally() {
        val cylinder = CylinderStandIn(MAC, MAC, 14)
        pickTheCylinder(cylinder)

        ProgramStart.click(activity, string(R.string.self_usage))
        ProgramStart.waitFor(activity) { cylinder.isRegistered }
        // the main screen lists the account's key for the cylinder, named after it
        ProgramStart.awaitShown(activity, string(R.string.title_section_keys))
        ProgramStart.awaitShown(activity, MAC)
    }

    companion object {
        /** The cylinder advertises its MAC as its name, the name the app keeps as the lock's id. */
        const val MAC = "C0:FF:EE:00:14:01"
    }
}
