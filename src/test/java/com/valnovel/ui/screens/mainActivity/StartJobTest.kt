package com.valnovel.ui.screens.mainActivity

import com.openy.keyring.R
import com.valnovel.ui.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start: the manifest's application and launcher activity, past the splash, with no
 * one logged in and no PIN set, show the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobTest {

    @Test
    fun startShowsLoginWhenNoOneIsLoggedIn() {
        val server = ProgramStart.startServer()
        try {
            val activity = ProgramStart.launch().get()
            ProgramStart.settle(ProgramStart.SPLASH)
            assertTrue(activity is MainActivity)
            val shown = ProgramStart.shownTexts(activity).joinToString("\n")
            assertTrue(shown, shown.contains(activity.getString(R.string.prompt_phone_num)))
            assertTrue(shown, shown.contains(activity.getString(R.string.continue_done)))
        } finally {
            server.stop()
        }
    }
}
