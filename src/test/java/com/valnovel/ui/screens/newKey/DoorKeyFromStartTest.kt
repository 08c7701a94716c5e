package com.valnovel.ui.screens.newKey

import android.app.Activity
import android.app.Service
import androidkeystore.AndroidKeyStoreStandIn
import blelock.DoorLockStandIn
import com.openy.keyring.R
import com.valnovel.app.internal.database.PrisaNoKeysRepository
import com.valnovel.ui.BleAir
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import androidx.compose.ui.graphics.toArgb
import com.valnovel.ui.theme.good

/**
 * The door (PrisaNo) key jobs from the program's start: phone +79990000015, which holds no
 * key yet, and the door stand-in (stubs/blelock DoorLockStandIn) in range through BleAir.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DoorKeyFromStartTest {
    private val phone = "+79990000015"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity
    private val air = BleAir()
    private var services: List<ServiceController<out Service>> = emptyList()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = ProgramStart.freshInstall()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        air.clear()
        services.forEach { it.destroy() }
        ProgramStart.end(controller, server)
    }

    private fun text(id: Int) = activity.getString(id)

    /** Logs in near the door, opens Menu, New key and picks the door the scan shows. */
    private fun pickTheNearbyDoor(door: DoorLockStandIn) {
        air.bringInRange(door)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, text(R.string.new_key))
        Thread.sleep(1100) // the menu takes one tap a second, by the wall clock
        ProgramStart.click(activity, text(R.string.new_key))
        ProgramStart.awaitShown(activity, DoorLockStandIn.FACTORY_NAME)
        ProgramStart.click(activity, DoorLockStandIn.FACTORY_NAME)
        // the door setup: Continue turns enabled once the door has answered the phone's Hello
        ProgramStart.awaitShown(activity, text(R.string.door_config_description))
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, text(R.string.continue_done)) }
        ProgramStart.click(activity, text(R.string.continue_done))
        ProgramStart.awaitShown(activity, text(R.string.key_creating_description))
    }

    @Test
    fun aNewDoorKeyIsExchangedTriedSavedRegisteredAndOpensFromItsTile() {
        val door = DoorLockStandIn("D0:0D:00:00:00:15", true)
        pickTheNearbyDoor(door)

        // the keys are exchanged: the door goes by its new name and the phone reaches it with the new key
        ProgramStart.awaitShown(activity, text(R.string.bluetooth_open))
        ProgramStart.waitFor(activity) { door.paired() && ProgramStart.isEnabled(activity, text(R.string.bluetooth_open)) }
        ProgramStart.click(activity, text(R.string.bluetooth_open))
        ProgramStart.waitFor(activity) { door.isOpened() }

        // save: the lock is registered with the key server and its key comes back in the key list
        ProgramStart.click(activity, text(R.string.continue_done))
        ProgramStart.waitFor(activity) { server.registeredLocks(phone) == listOf(door.secureId()) }
        ProgramStart.awaitShown(activity, "Door lock")
        // the tile settles on its closed colour (it fades from one colour to the next)
        var closed = 0
        ProgramStart.waitFor(activity) {
            val shown = ProgramStart.colorOf(activity, "Door lock")
            val settled = shown == closed && shown != good.toArgb()
            closed = shown
            !door.isOpened() && ProgramStart.isEnabled(activity, "Door lock") && settled
        }

        // its tile opens the door; the tile follows the door's state, opened and then closed again
        ProgramStart.click(activity, "Door lock")
        ProgramStart.waitFor(activity) { door.isOpened() && ProgramStart.colorOf(activity, "Door lock") == good.toArgb() }
        ProgramStart.waitFor(activity) { !door.isOpened() && ProgramStart.colorOf(activity, "Door lock") == closed }
    }

    @Test
    fun aDoorOutOfPairingModeRefusesTheExchangeAndNoKeyIsStored() {
        val door = DoorLockStandIn("D0:0D:00:00:01:15", false)
        pickTheNearbyDoor(door)

        ProgramStart.waitFor(activity) { door.refused() }
        ProgramStart.settle(Duration.ofSeconds(3))
        assertTrue(ProgramStart.shownTexts(activity).any { it.contains(text(R.string.searching_door)) })
        assertFalse(ProgramStart.isEnabled(activity, text(R.string.continue_done)))
        assertFalse(door.paired())
        assertEquals(emptyList<Any>(), PrisaNoKeysRepository.get())
        assertEquals(emptyList<String>(), server.registeredLocks(phone))
    }
}
