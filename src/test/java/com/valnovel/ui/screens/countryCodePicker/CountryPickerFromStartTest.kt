package com.valnovel.ui.screens.countryCodePicker

import com.openy.keyring.R
import com.valnovel.ui.ProgramStart
import com.valnovel.ui.util.toFlagEmoji
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The country picker from the login screen: the flag opens it, its search narrows the list, and
 * the picked country sets the login's calling code and flag.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CountryPickerFromStartTest {

    @Test
    fun thePickedCountrySetsTheLoginsCodeAndFlag() {
        val server = ProgramStart.startServer()
        try {
            val activity = ProgramStart.launch().get()
            ProgramStart.settle(ProgramStart.SPLASH)
            val shown = { ProgramStart.shownTexts(activity).joinToString("\n") }
            ProgramStart.awaitShown(activity, activity.getString(R.string.prompt_phone_num))

            ProgramStart.click(activity, "US".toFlagEmoji()) // the flag of the phone's region (en-US)
            ProgramStart.awaitShown(activity, activity.getString(R.string.search))
            assertTrue(shown(), shown().contains("text=Austria"))

            ProgramStart.type(activity, activity.getString(R.string.search), "germ")
            ProgramStart.waitFor(activity) { !shown().contains("text=Austria") }
            assertTrue(shown(), shown().contains("text=Germany"))

            ProgramStart.click(activity, "Germany")
            ProgramStart.waitFor(activity) { !shown().contains("desc=Close sheet") } // the sheet hides
            // the login's own flag, before its phone field, and the field's calling code
            assertEquals("text=" + "DE".toFlagEmoji(), ProgramStart.shownTexts(activity).first().trim())
            assertTrue(shown(), shown().contains("input=+49"))
        } finally {
            server.stop()
        }
    }
}
