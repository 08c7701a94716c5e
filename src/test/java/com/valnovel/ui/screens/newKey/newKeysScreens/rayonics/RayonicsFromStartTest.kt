package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import app.App
import androidx.compose.ui.graphics.toArgb
import com.openy.keyring.R
import com.valnovel.app.internal.database.RayonicsKeysRepository
import com.valnovel.ui.BleAir
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.screens.qrCode.QRActivity
import com.valnovel.ui.theme.good
import cylinder.CylinderStandIn
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The cylinder jobs from the program's start, logged in as the seed's +79990000014,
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

    private fun string(id: Int) = activity.getString(id)

    /** Logs in with the seed's Back door cylinder in range; its tile turns enabled once the app finds it. */
    private fun logInNearTheBackDoor(): CylinderStandIn {
        val cylinder = CylinderStandIn(BACK_DOOR, BACK_DOOR, 15, "ZB1fR0x8LqA4vT2m", "Kq9Wd3Hs7Yp2Ne5J")
        air.bringInRange(cylinder)
        ProgramStart.logIn(activity, server, phone)
        services = ProgramStart.startRequestedServices()
        ProgramStart.awaitShown(activity, TILE)
        ProgramStart.waitFor(activity) { ProgramStart.isEnabled(activity, TILE) }
        return cylinder
    }

    /**
     * Menu, New key: the scan lists the new cylinder in range; it is picked. (The app first finds
     * the Back door cylinder, so its own scan for the account's locks has started and won't take
     * over from the new key's scan.)
     */
    private fun pickTheCylinder(cylinder: CylinderStandIn) {
        air.bringInRange(cylinder)
        logInNearTheBackDoor()
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, string(R.string.new_key))
        ProgramStart.click(activity, string(R.string.new_key))
        ProgramStart.awaitShown(activity, cylinder.name)
        ProgramStart.click(activity, cylinder.name)
        ProgramStart.awaitShown(activity, string(R.string.self_usage))
    }

    @Test
    fun selfUseRegistersTheCylinderAndTheAccountsKeyForItShows() {
        val cylinder = CylinderStandIn(MAC, MAC, 14)
        pickTheCylinder(cylinder)

        ProgramStart.click(activity, string(R.string.self_usage))
        ProgramStart.waitFor(activity) { cylinder.isRegistered }
        // the main screen lists the account's key for the cylinder, named after it
        ProgramStart.awaitShown(activity, string(R.string.title_section_keys))
        ProgramStart.awaitShown(activity, MAC)
    }

    @Test
    fun serverUsePutsTheCylinderOnTheLocalServerTheScannedKeyNamesAndKeepsADayKey() {
        val cylinder = CylinderStandIn(MAC, MAC, 14)
        pickTheCylinder(cylinder)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        ProgramStart.click(activity, string(R.string.server_usage))
        ProgramStart.awaitShown(activity, string(R.string.newKeyServerHint))
        assertFalse(ProgramStart.isEnabled(activity, string(R.string.add_device)))
        // the local server's API key, handed in as the QR scan's result
        ProgramStart.click(activity, "qr")
        ProgramStart.settle(Duration.ofMillis(500))
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QRActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QRActivity.EXTRA_TEXT, API_KEY))
        ProgramStart.awaitShown(activity, API_KEY)
        ProgramStart.click(activity, string(R.string.add_device))

        // the local server holds the cylinder with the codes the cylinder took
        ProgramStart.waitFor(activity) { server.localServerDevice(API_KEY, MAC) != null }
        val registered = server.localServerDevice(API_KEY, MAC).getAsJsonObject("metadata")
        assertTrue(cylinder.registeredWith(registered["registerCode"].asString, registered["ivCode"].asString))
        // the key server leaves the device to the local server, so the phone keeps a key of its own for a day
        ProgramStart.waitFor(activity) { RayonicsKeysRepository.get().any { it.cryptoKey.lock.id == MAC } }
        val till = RayonicsKeysRepository.get().single().cryptoKey.period.till
        val minutes = ChronoUnit.MINUTES.between(Instant.now(), OffsetDateTime.parse(till, FORMAT).toInstant())
        assertTrue("valid for $minutes more minutes", minutes in 1430..1440)
    }

    @Test
    fun tappingTheCylindersTileOpensItAndTheTileShowsItOpenThenClosed() {
        val cylinder = logInNearTheBackDoor()
        ProgramStart.settle(Duration.ofSeconds(1)) // the tile's colour settles
        val closed = ProgramStart.colorOf(activity, TILE)

        ProgramStart.click(activity, TILE)
        ProgramStart.waitFor(activity) { cylinder.isOpened && ProgramStart.colorOf(activity, TILE) == good.toArgb() }
        // the cylinder locks again after its auto-lock time; the app reads its info and shows it closed
        ProgramStart.waitFor(activity) { !cylinder.isOpened && ProgramStart.colorOf(activity, TILE) == closed }
    }

    /** Whether the app holds a session with the Back door cylinder (it makes one at each sighting after the last ended). */
    private fun inReach() = App.instance.compositeKeysWorker.communicationsKit.connectionManager.connections.containsKey(BACK_DOOR)

    private fun shown(text: String) = ProgramStart.shownTexts(activity).any { it.contains(text) }

    @Test
    fun cardPermissionsScannedTypedAndPastedAreSavedToTheCylinderAndCleared() {
        val cylinder = logInNearTheBackDoor()
        ProgramStart.clickIcon(activity, "Back door", 0)
        ProgramStart.awaitShown(activity, string(R.string.locksTab))
        ProgramStart.awaitShown(activity, TILE)
        ProgramStart.clickIcon(activity, TILE, 0)
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_scan))

        // a card id by hand: Save stays off while the field is empty
        ProgramStart.click(activity, string(R.string.settings_rayonics_scan))
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_scan_manually))
        ProgramStart.click(activity, string(R.string.settings_rayonics_scan_manually))
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_enter_manually_description))
        assertFalse(ProgramStart.isEnabled(activity, string(R.string.save)))
        ProgramStart.typeFocused(activity, "1a2b3c4d")
        ProgramStart.settle(Duration.ofMillis(300))
        ProgramStart.click(activity, string(R.string.save))
        ProgramStart.awaitShown(activity, "text=1a2b3c4d")
        ShadowDialog.getLatestDialog().onBackPressed()
        ProgramStart.settle(Duration.ofMillis(500))

        // one from the clipboard
        clipboard().setPrimaryClip(ClipData.newPlainText("card", "5e6f7a8b"))
        ProgramStart.click(activity, activity.getString(android.R.string.paste))
        ProgramStart.awaitShown(activity, "text=5e6f7a8b")

        // one scanned at the cylinder, for the time picked
        ProgramStart.click(activity, string(R.string.settings_rayonics_scan))
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_start_scan))
        ProgramStart.slide(activity, 0, 3f)
        ProgramStart.awaitShown(activity, activity.getString(R.string.settings_rayonics_scan_timeout, 3))
        ProgramStart.click(activity, string(R.string.settings_rayonics_start_scan))
        ProgramStart.waitFor(activity) {
            cylinder.holdCard(CARD)
            shown("text=$CARD")
        }
        // the scan's count-down closes after its 3 s
        ProgramStart.waitFor(activity) { ShadowDialog.getShownDialogs().none { it.isShowing } }

        ProgramStart.click(activity, activity.getString(android.R.string.copy))
        assertEquals("$CARD\n5e6f7a8b\n1a2b3c4d", clipboard().primaryClip!!.getItemAt(0).text.toString())

        // saved, the cylinder holds the cards the screen shows
        ProgramStart.waitFor(activity) { inReach() }
        ProgramStart.click(activity, string(R.string.save_cards))
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_success))
        assertEquals(setOf(CARD, "5e6f7a8b", "1a2b3c4d"), cylinder.cards())
        ShadowDialog.getLatestDialog().onBackPressed()
        ProgramStart.waitFor(activity) { !shown(string(R.string.settings_rayonics_success)) }

        // cleared, it holds none
        ProgramStart.waitFor(activity) { inReach() }
        ProgramStart.click(activity, string(R.string.clear_cards))
        ProgramStart.awaitShown(activity, string(R.string.settings_rayonics_success))
        assertEquals(emptySet<String>(), cylinder.cards())
    }

    private fun clipboard() = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager

    companion object {
        /** The cylinder advertises its MAC as its name, the name the app keeps as the lock's id. */
        const val MAC = "C0:FF:EE:00:14:01"
        /** The API key of the seed's local server. */
        const val API_KEY = "ls-0014-office-7f3a9c"
        /** The seed's Back door key opens this cylinder, installed with the key's codes. */
        const val BACK_DOOR = "C0:FF:EE:00:14:02"
        const val TILE = "Back door cylinder"
        /** A card held to the cylinder. */
        const val CARD = "04a1b2c3d4e5"
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSZ")
    }
}
