package com.valnovel.ui.screens.main

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import app.App
import com.canhub.cropper.CropImage
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.openy.keyring.R
import com.valnovel.app.internal.database.KeySettingsRepository
import com.valnovel.app.internal.network.KeyServerGateway
import com.valnovel.app.internal.network.messages.queries.GetApprovedEncryptedKeysQuery
import com.valnovel.app.internal.network.messages.queries.GetListDuplicates
import com.valnovel.app.internal.network.messages.queries.GetOnlineOpenApplication
import com.valnovel.app.internal.network.messages.queries.GetOutgoingEncryptedKeyRequestsQuery
import com.valnovel.app.internal.network.messages.queries.GetSecurityApplication
import com.valnovel.app.internal.network.messages.queries.GetUserProfileQuery
import com.valnovel.app.private_.network.contracts.keys.EncryptedKeysDto
import com.valnovel.app.private_.network.contracts.users.UserProfileDto
import com.valnovel.app.private_.network.messages.CommandDto
import com.valnovel.app.private_.network.messages.commands.CreatePersonalAdministrativeKey
import com.valnovel.app.private_.network.messages.commands.GetDuplicatesAvailability
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.screens.qrCode.QRActivity
import keyserver.KeyServerStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The keys jobs from the program's start through the screens, logged in as
 * the seed's +79990000012, against the key-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class KeysFromStartTest {
    private val phone = "+79990000012"
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = ProgramStart.freshInstall()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
        ProgramStart.logIn(activity, server, phone)
        awaitShown("Office lock")
    }

    @After
    fun tearDown() {
        ProgramStart.end(controller, server)
    }

    private fun texts() = ProgramStart.shownTexts(activity).map { it.trim() }

    private fun shown(text: String) = texts().any { it.contains(text) }

    private fun awaitShown(text: String) = ProgramStart.awaitShown(activity, text)

    private fun string(id: Int) = activity.getString(id)

    /** The text shown right after the node showing text (a key's badge follows its name). */
    private fun textAfter(text: String): String = texts().let { it[it.indexOf("text=$text") + 1] }

    /** Waits for the key to reach the app's key list, then for the Keys tab, scrolled to its end, to show it. */
    private fun awaitKey(name: String) {
        ProgramStart.waitFor(activity) { !shown(string(R.string.lock_code)) } // a new key's sheet has closed
        // the Keys tab (a tap on it while it shows would make the list anew)
        val keysTitle = "text=" + string(R.string.title_section_keys)
        ProgramStart.waitFor(activity) {
            if (keysTitle !in texts()) {
                ProgramStart.clickTab(activity, 0)
                ProgramStart.settle(Duration.ofMillis(300))
            }
            keysTitle in texts()
        }
        ProgramStart.waitFor(activity) { App.instance.compositeKeysWorker.compositeKeyManager.keysFlow.value.any { it.title == name } }
        ProgramStart.scroll(activity, "Office", 2000f)
        awaitShown("text=$name")
    }

    @Test
    fun theKeyListShowsKeysLocksAndBadgesAndAPullSyncsANewKey() {
        assertEquals("text=" + string(R.string.key_state_expired), textAfter("Old flat"))
        assertEquals("text=" + string(R.string.key_state_unpaid), textAfter("Country house"))
        assertEquals("text=Personal", textAfter("Office"))

        // a key made on the server since the last sync ended (as from another phone of this account)
        ProgramStart.waitFor(activity) { !App.instance.compositeKeysWorker.userProfileMonitor.updateRunning.get() }
        runBlocking {
            KeyServerGateway.getExecutorFlow().executeFlow(CreatePersonalAdministrativeKey("Workshop", "4711")).first()
        }
        ProgramStart.settle(Duration.ofSeconds(1))
        assertFalse(shown("Workshop"))
        ProgramStart.pullDown(activity, "Office")
        awaitKey("Workshop")
    }

    @Test
    fun anIncomingRequestShowsItsInfoIsAcceptedAndAnotherRejected() {
        // the pager shows one request at a time: Boris's side gate first
        awaitShown("Garage side gate")
        ProgramStart.click(activity, string(R.string.reject))
        ProgramStart.settle(Duration.ofMillis(500))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        awaitShown("Garage for Vera")
        assertFalse(shown("Garage side gate"))

        // its info: the key, its type and its owner
        ProgramStart.clickIcon(activity, "Garage for Vera", 0)
        awaitShown("Boris Ivanov")
        assertTrue(shown("text=temporary"))
        activity.onBackPressed()
        ProgramStart.settle(Duration.ofSeconds(1))

        // accepted, the key (sent encrypted for this phone's key) joins the list with its lock
        ProgramStart.click(activity, string(R.string.accept))
        awaitShown("Garage lock")
        ProgramStart.pullDown(activity, "Office")
        ProgramStart.settle(Duration.ofSeconds(2))
        assertFalse(shown("Garage side gate"))
        assertEquals("text=Temporary", textAfter("Garage for Vera"))
    }

    /** The key's details, from its card's settings button. */
    private fun openDetails(key: String) {
        ProgramStart.clickIcon(activity, key, 0)
        awaitShown(string(R.string.locksTab))
    }

    private fun openTab(title: Int, shows: String) {
        ProgramStart.click(activity, string(title))
        awaitShown(shows)
    }

    @Test
    fun keyDetailsShowTheLocksTheInfoAndTheSentKeys() {
        openDetails("Office")
        awaitShown("Office lock")

        openTab(R.string.infoTab, "Domofon Service")
        for (info in listOf("Tverskaya 1", "Support desk", string(R.string.monthly), "300.0 RUB", "100.0 RUB", "15 Dec 2099")) {
            assertTrue(info + " in " + texts(), shown(info))
        }

        openTab(R.string.sentTab, "Office for Boris")
        assertTrue(shown(string(R.string.temporary_title)))
        assertTrue(shown(string(R.string.sentTab)))
    }

    /** The keys the server now holds in the plain for this account (they come with the profile). */
    private fun serverPlainKeys() = runBlocking {
        KeyServerGateway.getExecutorFlow().queryFlow(GetUserProfileQuery()).first()
            .getValue(UserProfileDto::class.java).keys
    }

    /** Whether the window, as drawn, shows pure red (a JPEG's, within a few steps) down its middle. */
    private fun redShown(): Boolean {
        val window = activity.window.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(drawn))
        return (0 until window.height).map { drawn.getPixel(window.width / 2, it) }
            .any { Color.red(it) > 0xf0 && Color.green(it) < 0x10 && Color.blue(it) < 0x10 }
    }

    @Test
    fun aKeyIsRenamedGetsACoverPictureAndIsDeleted() {
        openDetails("Country house")
        openTab(R.string.infoTab, string(R.string.change))

        ProgramStart.click(activity, string(R.string.change))
        awaitShown(string(R.string.edit_place_name))
        ProgramStart.type(activity, string(R.string.place_name), "Summer house")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, string(R.string.save))
        awaitShown("Summer house")
        ProgramStart.waitFor(activity) { serverPlainKeys().single().title == "Summer house" }

        // the cover: the picker (a crop activity) hands back a picked image
        assertFalse(redShown())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProgramStart.clickIcon(activity, string(R.string.change), 0)
        ProgramStart.settle(Duration.ofMillis(500))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = File(activity.cacheDir, "cover.jpg")
        picked.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val result = CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked), null, FloatArray(0), null, 0, null, 1)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        ProgramStart.waitFor(activity) { serverPlainKeys().single().payload.any { it.type == "picture" } }
        // and the cover drawn on the screen is the picked (red) image
        ProgramStart.waitFor(activity) { redShown() }

        // deleted after its confirmation: gone from the list and the server
        ProgramStart.scroll(activity, string(R.string.change), 2000f)
        ProgramStart.click(activity, string(R.string.delete))
        ProgramStart.settle(Duration.ofMillis(500))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        awaitShown("Office lock")
        assertFalse(shown("Summer house"))
        assertTrue(serverPlainKeys().isEmpty())
    }

    /** Picks the value on the settings sheet's wheel (NumberPicker), as a fling to it does. */
    private fun pickOnWheel(value: String) {
        ProgramStart.settle(Duration.ofSeconds(1))
        val wheel = views(activity.window.decorView).filterIsInstance<NumberPicker>().single()
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, wheel.value, wheel.displayedValues.indexOf(value))
        ProgramStart.settle(Duration.ofSeconds(1))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun lockSettingsAreSavedToTheServerKeptLocallyAndShownWhenReopened() {
        openDetails("Office")
        awaitShown("Office lock")
        ProgramStart.clickIcon(activity, "Office lock", 0)
        awaitShown(string(R.string.notify_when_closed))

        ProgramStart.type(activity, string(R.string.name), "Office main door")
        ProgramStart.click(activity, "5 " + string(R.string.second))
        pickOnWheel("8")
        ProgramStart.click(activity, "0 " + string(R.string.floor))
        pickOnWheel("3")
        ProgramStart.click(activity, string(R.string.key_open_approaching))
        awaitShown(string(R.string.k_s_active_distance))
        ProgramStart.slide(activity, 0, 50f)
        ProgramStart.click(activity, string(R.string.notify_when_closed))
        ProgramStart.click(activity, string(R.string.save))
        ProgramStart.settle(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()

        // on the server, with the key it sends back, and kept on the phone
        val cryptoKeyId = "9a7b0000-0000-4000-8000-000000001211"
        ProgramStart.waitFor(activity) {
            val items = runBlocking { KeyServerGateway.getExecutorFlow().queryFlow(GetApprovedEncryptedKeysQuery()).first() }
                .getValue(EncryptedKeysDto::class.java).items
            items.flatMap { it.cryptoKeySettings }.any { it.id == cryptoKeyId }
        }
        val onServer = runBlocking { KeyServerGateway.getExecutorFlow().queryFlow(GetApprovedEncryptedKeysQuery()).first() }
            .getValue(EncryptedKeysDto::class.java).items.flatMap { it.cryptoKeySettings }.single { it.id == cryptoKeyId }.settings
        assertEquals(listOf(8000, 50, true, true, 3), onServer.run { listOf(keepDoorOpened, activeDistance, autoOpen, notifyWhenClosed, groundFloor) })
        val kept = KeySettingsRepository.get("9a7b0000-0000-4000-8000-000000001221")!!
        assertEquals(listOf(8000, 50, true, true, 3, "Office main door"),
            kept.run { listOf(keepDoorOpened.value, activeDistance, autoOpen, notifyWhenClosed, groundFloor, title) })

        // synced again from the server (a pull on the list) and reopened, the sheet shows them
        activity.onBackPressed()
        awaitShown("Old flat")
        ProgramStart.pullDown(activity, "Office")
        awaitShown("Office main door")
        openDetails("Office")
        awaitShown("Office main door")
        ProgramStart.clickIcon(activity, "Office main door", 0)
        awaitShown(string(R.string.notify_when_closed))
        for (value in listOf("input=Office main door", "8 " + string(R.string.second), "3 " + string(R.string.floor), string(R.string.k_s_active_distance))) {
            assertTrue(value + " in " + texts(), shown(value))
        }
    }

    /** What the server answers this account for the command, as JSON. */
    private fun onServer(command: CommandDto): JsonObject = runBlocking {
        KeyServerGateway.getExecutorFlow().executeFlow(command).first().getValue(JsonObject::class.java)
    }

    /** The keys the server lists as sent from this account's encrypted keys: "type recipient status". */
    private fun sentOnServer() = runBlocking {
        KeyServerGateway.getExecutorFlow().queryFlow(GetOutgoingEncryptedKeyRequestsQuery()).first()
            .getValue(JsonObject::class.java).getAsJsonArray("items")
            .map { it.asJsonObject.run { "${get("type").asString} ${getAsJsonObject("recipient").get("phoneNumber").asString} ${get("status").asString}" } }
    }

    private fun openSendSheet(tab: String) {
        ProgramStart.waitFor(activity) { !shown("Link") } // the last sheet has gone
        ProgramStart.clickIcon(activity, "Office", 1)
        awaitShown("Link") // the last tab
        ProgramStart.click(activity, tab)
        ProgramStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun aKeyIsSentAsEachKindTheScreenOffers() {
        val send = string(R.string.key_action_save_send)
        val phoneField = string(R.string.recipients_phone)
        val office = "9a7b0000-0000-4000-8000-000000001201"

        // permanent: refused while the recipient's name is empty
        openSendSheet(string(R.string.permanent_title))
        ProgramStart.type(activity, phoneField, "+79990000002")
        ProgramStart.settle(Duration.ofMillis(500))
        assertFalse(ProgramStart.isEnabled(activity, send))
        ProgramStart.type(activity, string(R.string.recipients_name), "Boris")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, send)
        ProgramStart.waitFor(activity) { "familyMember +79990000002 sent" in sentOnServer() }

        // temporary, until a date picked in the end date's picker
        openSendSheet(string(R.string.temporary_title))
        ProgramStart.type(activity, phoneField, "+79990000001")
        ProgramStart.type(activity, string(R.string.recipients_name), "Anna")
        ProgramStart.settle(Duration.ofMillis(500))
        // both dates start today: the begin's picker, then the end's, now the one showing today
        for (day in listOf(10, 15)) {
            ProgramStart.click(activity, SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()))
            ProgramStart.settle(Duration.ofMillis(500))
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                updateDate(2031, 0, day)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            ProgramStart.settle(Duration.ofMillis(500))
        }
        assertTrue(shown("10 Jan 2031") && shown("15 Jan 2031"))
        ProgramStart.click(activity, send)
        ProgramStart.waitFor(activity) { "temporary +79990000001 sent" in sentOnServer() }
        assertTrue(onServer(GetDuplicatesAvailability(office)).toString().contains("\"used\":3"))

        // duplicate: refused without a phone number; the keys left count down
        openSendSheet("Duplicate")
        awaitShown(string(R.string.keys_left))
        ProgramStart.waitFor(activity) { shown("text=2") } // 5 included, 3 sent
        ProgramStart.type(activity, phoneField, "+")
        ProgramStart.settle(Duration.ofMillis(500))
        assertFalse(ProgramStart.isEnabled(activity, send))
        ProgramStart.type(activity, phoneField, "+79990000002")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, send)
        ProgramStart.waitFor(activity) { onServer(GetListDuplicates(office)).toString().contains("+79990000002") && shown("text=1") }
        activity.onBackPressed()
        ProgramStart.settle(Duration.ofSeconds(1))

        // security application for the key's locks
        openSendSheet("Security")
        ProgramStart.type(activity, string(R.string.name), "Night guard")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, send)
        ProgramStart.waitFor(activity) { onServer(GetSecurityApplication(office)).toString().contains("Night guard") }
        activity.onBackPressed()
        ProgramStart.settle(Duration.ofSeconds(1))

        // online-open link: made on the server and handed to the share sheet
        openSendSheet("Link")
        ProgramStart.type(activity, string(R.string.prompt_name), "Courier")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, send)
        var chooser: Intent? = null
        ProgramStart.waitFor(activity) {
            chooser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = onServer(GetOnlineOpenApplication(office)).getAsJsonArray("items").single().asJsonObject
        assertEquals("Courier", link.get("name").asString)
        assertEquals(link.get("url").asString, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theKeysSentFromAKeyAreListedAndOneIsRevoked() {
        openDetails("Office")
        openTab(R.string.sentTab, "Office for Boris")
        assertEquals(1, texts().count { it == "text=Office for Boris" })
        // its kind, status (sent: the tab's title as well) and validity
        assertTrue(shown("text=" + string(R.string.temporary_title)))
        assertEquals("text=" + string(R.string.sentTab), textAfter(string(R.string.statusField)))
        assertTrue(shown("01 May 2024") && shown("01 May 2030"))

        ProgramStart.click(activity, string(R.string.revoke))
        ProgramStart.settle(Duration.ofMillis(500))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.ok_button).performClick()
        awaitShown(string(R.string.non_active))
        assertEquals("text=" + string(R.string.non_active), textAfter(string(R.string.statusField)))
        assertFalse(shown(string(R.string.revoke)))
        assertEquals(listOf("temporary +79990000002 non_active"), sentOnServer())
    }

    /** A user's taps, more than a second apart: the menu and its sheets drop quicker ones. */
    private fun pause() {
        Thread.sleep(1100)
        ProgramStart.settle(Duration.ofMillis(1100))
    }

    private fun openNewKeyByCode(name: String) {
        ProgramStart.waitFor(activity) { !shown(string(R.string.lock_code)) } // the last sheet has gone
        ProgramStart.clickTab(activity, 1)
        awaitShown(string(R.string.new_key))
        pause()
        ProgramStart.click(activity, string(R.string.new_key))
        awaitShown(string(R.string.new_key_qr))
        pause()
        ProgramStart.click(activity, string(R.string.new_key_qr))
        awaitShown(string(R.string.lock_code))
        ProgramStart.settle(Duration.ofSeconds(2)) // the sheet slides in
        ProgramStart.type(activity, string(R.string.key_name), name)
    }

    @Test
    fun newControllerKeysAreMadeFromATypedAndAScannedCode() {
        openNewKeyByCode("Workshop")
        ProgramStart.type(activity, string(R.string.lock_code), "4711")
        ProgramStart.settle(Duration.ofMillis(500))
        ProgramStart.click(activity, string(R.string.add_key))
        awaitKey("Workshop")

        // the code scanned: the scanner activity's first result, as the camera would give it
        openNewKeyByCode("Boiler room")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // the camera button at the end of the code field
        ProgramStart.clickIcon(activity, string(R.string.key_name), 0)
        ProgramStart.settle(Duration.ofMillis(500))
        val scan = shadowOf(activity).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(QRActivity::class.java, scan.intent).create().get()
        scanner.handleResult(Result("8842", null, null, BarcodeFormat.QR_CODE))
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        awaitShown("input=8842")
        ProgramStart.click(activity, string(R.string.add_key))
        awaitKey("Boiler room")

        val onServer = runBlocking { KeyServerGateway.getExecutorFlow().queryFlow(GetApprovedEncryptedKeysQuery()).first() }
            .getValue(EncryptedKeysDto::class.java).items
        assertEquals(4, onServer.size) // Office, Old flat and the two new ones
    }
}
