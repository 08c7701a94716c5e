package com.valnovel.ui.screens.payments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import com.openy.keyring.R
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Payments from the program's start: menu, Payment shows each company's monthly and yearly
 * price for the user's keys; a price pays for all of the company's keys, the company's sheet for
 * the keys and periods picked there (not for none). Paying opens the payment page whose URL the
 * stand-in returned for that request; the billing page itself is not here, so nothing gets paid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PaymentsFromStartTest {
    private val porch = "9a7b0000-0000-4000-8000-000000001701" // the seed's keys of Dom Service
    private val bikeRoom = "9a7b0000-0000-4000-8000-000000001702"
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

    private fun texts() = ProgramStart.shownTexts(activity).map { it.trim() }.filter { it.startsWith("text=") }.map { it.substring(5) }

    /** The payment page opened: its URL names the request the stand-in recorded. */
    private fun paymentRequest(): Pair<List<String>, String> {
        ProgramStart.waitFor(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val request = server.recharge(page.dataString!!)
        return request.getAsJsonArray("keyIds").map { it.asString }.sorted() to
            request.get("description").asString + " x " + request.get("periodCount").asInt
    }

    /** A wheel picker of the sheet: tap its middle value, type, Done. */
    private fun pick(picker: NumberPicker, value: String) {
        picker.performClick()
        val input = (0 until picker.childCount).map(picker::getChildAt).filterIsInstance<EditText>().single()
        input.setText(value)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ProgramStart.settle(Duration.ofMillis(500))
    }

    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun eachCompanyShowsItsPricesAndPayOpensThePaymentPageForThePickedKeysAndPeriods() {
        ProgramStart.logIn(activity, server, "+79990000017")
        ProgramStart.awaitShown(activity, "Porch") // the keys synced, as a user sees them before paying
        ProgramStart.clickTab(activity, 1)
        ProgramStart.settle(Duration.ofSeconds(2))
        ProgramStart.click(activity, activity.getString(R.string.balance_payment_title))
        ProgramStart.awaitShown(activity, "Lift Service")
        // each company: its name, then the sums over its keys per month and per year
        val shown = texts()
        val dom = shown.indexOf("Dom Service")
        assertEquals(listOf("Month: 300.0", "Year: 3000.0"), shown.subList(dom + 1, dom + 3))
        val lift = shown.indexOf("Lift Service")
        assertEquals(listOf("Month: 150.0", "Year: 1500.0"), shown.subList(lift + 1, lift + 3))

        // a price pays that period once for all of the company's keys
        ProgramStart.click(activity, "Month: 300.0")
        assertEquals(listOf(porch, bikeRoom) to "Monthly x 1", paymentRequest())

        // the company's sheet: Pay does nothing until a key is picked
        ProgramStart.settle(Duration.ofSeconds(2))
        ProgramStart.click(activity, "Dom Service")
        ProgramStart.awaitShown(activity, "Bike room")
        ProgramStart.click(activity, activity.getString(R.string.pay))
        ProgramStart.settle(Duration.ofSeconds(2))
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // the porch key, two years
        ProgramStart.click(activity, "Porch")
        ProgramStart.click(activity, activity.getString(R.string.month) + " x 1")
        ProgramStart.settle(Duration.ofSeconds(1))
        val (period, count) = pickers(activity.window.decorView)
        pick(period, activity.getString(R.string.year))
        pick(count, "2")
        ProgramStart.awaitShown(activity, "4000.0 RUB")
        ProgramStart.click(activity, activity.getString(R.string.pay))
        assertEquals(listOf(porch) to "Yearly x 2", paymentRequest())
    }
}
