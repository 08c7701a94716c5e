/*
 * Starts the server and the app, then finds the HceHostApduService intent among the services the
 * activity started. It builds and starts the service from that intent and feeds it APDUs directly.
 * A local broadcast receiver collects the ACTION_DEVICE extra of each ACTION broadcast, and the
 * server is stopped in finally.
 */
package rayo.logicsdk.hce

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valnovel.ui.ProgramStart
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * NFC: the card-emulation service MainActivity starts answers a reader's SELECT for its AID
 * with "Rayonics", and a cylinder's "name/MAC" with its reply, announcing the name and the MAC in
 * the phone's byte order to the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HceFromStartTest {

    @Test
    fun theStartedServiceAnswersTheReadersSelectAndAnnouncesTheCylinder() {
        val server = ProgramStart.startServer()
        try {
            ProgramStart.launch()
            ProgramStart.settle(ProgramStart.SPLASH)
            val app = RuntimeEnvironment.getApplication()
            var started: Intent? = null
            // Drains the started-service queue until the HCE intent turns up or the queue runs out
            // (null breaks out). Other services are skipped, and a missing start leaves started
            // null for the assertion.
            while (started == null) {
                val intent = shadowOf(app).nextStartedService ?: break
                if (intent.component?.className == HceHostApduService::class.java.name) started = intent
            }
            assertNotNull("MainActivity starts the HCE service", started)
            // create() followed by startCommand(0, 1) runs it as Android runs a started service.
            val service = Robolectric.buildService(HceHostApduService::class.java, started).create().startCommand(0, 1).get()

            val announced = mutableListOf<String?>()
            // Registered before any APDU is sent, so the broadcast from the name/MAC command can't
            // be missed.
            LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    announced.add(intent.getStringExtra(HceHostApduService.ACTION_DEVICE))
                }
            }, IntentFilter(HceHostApduService.ACTION))

            val select = byteArrayOf(0x00, 0xa4.toByte(), 0x04, 0x00, 0x05, 0xf8.toByte(), 0x79, 0x10, 0x09, 0x58)
            assertArrayEquals("Rayonics".toByteArray(), service.processCommandApdu(select, null))
            assertArrayEquals("87910095".toByteArray(), service.processCommandApdu("CYL-14/11:22:33:44:55:66".toByteArray(), null))
            // not a name/MAC: no answer, nothing announced
            assertEquals(0, service.processCommandApdu("CYL-14/11:22".toByteArray(), null).size)
            // Local broadcasts are delivered through the main looper, so settling lets them reach
            // the receiver before the list is checked. Only the full name/MAC is announced, with
            // its six MAC bytes in reverse order.
            ProgramStart.settle(java.time.Duration.ofMillis(100))
            assertEquals(listOf<String?>("CYL-14/66:55:44:33:22:11"), announced)
        } finally {
            server.stop()
        }
    }
}
