package com.valnovel.ui.screens.permissions

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import com.openy.keyring.R
import com.valnovel.app.private_.database.realm.Database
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The permissions shield from the program's start: with Bluetooth, location and
 * notifications not granted and GPS off it shows after login and the menu's dot is red; granting
 * each from its row (the request answered as the system's dialog would) and turning GPS on clears
 * it, and the dot turns green.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PermissionsFromStartTest {
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Database.release()
        // Bluetooth on, GPS off, only the install-time permissions given
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        gps(false)
        server = ProgramStart.startServer()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        ProgramStart.end(controller, server)
    }

    private fun gps(on: Boolean) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    private fun shown(text: Int) = ProgramStart.shownTexts(activity).any { it.contains(activity.getString(text)) }

    /** The sheet's scrim shows while a sheet is up (a hidden sheet may keep its content). */
    private fun sheetShown() = ProgramStart.shownTexts(activity).any { it.contains("desc=Close sheet") }

    /** The window's pixels of a colour: the menu's dot is the only pure red or green. */
    private fun drawn(color: Int): Boolean {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.any { it == color }
    }

    /** The user allows what the row asked for in the system's permission dialog. */
    private fun allowRequested() {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        shadowOf(activity.application).grantPermissions(*asked)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        ProgramStart.settle(Duration.ofSeconds(1))
    }

    @Test
    fun theShieldShowsWhatIsMissingAndGrantingEachClearsIt() {
        ProgramStart.logIn(activity, server, "+79990000019")
        ProgramStart.awaitShown(activity, activity.getString(R.string.permissions_desc))
        val rows = listOf(R.string.permission_bluetooth, R.string.permission_notifications, R.string.permission_geolocation)
        ProgramStart.waitFor(activity) { rows.all { shown(it) } }

        Thread.sleep(600) // a sheet takes no change within half a second of a tap, by the wall clock
        ProgramStart.click(activity, activity.getString(R.string.close))
        ProgramStart.waitFor(activity) { !sheetShown() && drawn(Color.RED) }

        // the menu's Permissions row opens the shield again; each row asks for its permissions
        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, activity.getString(R.string.logout_title))
        Thread.sleep(1100) // the menu takes one tap a second, by the wall clock
        ProgramStart.click(activity, activity.getString(R.string.permission_title))
        ProgramStart.awaitShown(activity, activity.getString(R.string.permissions_desc))
        for (row in rows) {
            ProgramStart.waitFor(activity) { shown(row) }
            ProgramStart.click(activity, activity.getString(row))
            allowRequested()
            if (row == R.string.permission_geolocation) {
                // location allowed with GPS off: the location settings open, where the user turns it on
                assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
                assertTrue(shown(row))
                gps(true)
            }
            ProgramStart.waitFor(activity) { !shown(row) }
        }

        Thread.sleep(600)
        ProgramStart.click(activity, activity.getString(R.string.Done))
        ProgramStart.waitFor(activity) { !sheetShown() && drawn(Color.GREEN) }
        assertFalse(drawn(Color.RED))
    }

    @Test
    fun afterTheLocationSettingsOpenedTheBluetoothRowStillAsksToTurnBluetoothOn() {
        shadowOf((activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        ProgramStart.logIn(activity, server, "+79990000019")
        ProgramStart.awaitShown(activity, activity.getString(R.string.permissions_desc))
        ProgramStart.waitFor(activity) { shown(R.string.permission_geolocation) && shown(R.string.permission_bluetooth) }

        // location allowed with GPS off: the location settings open, and the user comes back
        ProgramStart.click(activity, activity.getString(R.string.permission_geolocation))
        allowRequested()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)

        // Bluetooth allowed with the adapter off: the system's dialog to turn it on is asked for
        ProgramStart.click(activity, activity.getString(R.string.permission_bluetooth))
        allowRequested()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }
}
