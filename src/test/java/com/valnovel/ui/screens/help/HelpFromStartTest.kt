package com.valnovel.ui.screens.help

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.App
import com.openy.keyring.R
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.ProgramStart
import keyserver.KeyServerStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import ch.qos.logback.core.android.AndroidContextUtil
import org.junit.Before
import org.slf4j.LoggerFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Help from the program's start: its links open their pages, and "send logs" hands the log
 * file and the crash log, and with a lock's report the report as well, to a mail chooser addressed
 * to support, each attachment readable through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Its own sandbox (a configuration no other test has): logging starts in this test, so its log
// file lies in this test's app files.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["keyserver", "com.valnovel.app.internal.core.logs"])
class HelpFromStartTest {
    private lateinit var server: KeyServerStandIn
    private lateinit var controller: ActivityController<out Activity>
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        Database.release()
        // a new process configures logback anew, under its own files dir (an earlier test's
        // configuration in this JVM writes under that test's)
        (LoggerFactory.getILoggerFactory() as LoggerContext).let {
            it.reset()
            AndroidContextUtil().setupProperties(it)
            ContextInitializer(it).autoConfig()
        }
        ProgramStart.readyPhone()
        server = ProgramStart.startServer()
        controller = ProgramStart.launch()
        activity = controller.get()
        ProgramStart.settle(ProgramStart.SPLASH)
    }

    @After
    fun tearDown() {
        ProgramStart.end(controller, server)
    }

    /** Clicks each shown node with that text, in order, and returns the pages each click opened. */
    private fun openEach(labels: List<String>): List<Uri?> {
        val roots = ArrayList<ViewRootForTest>()
        fun collect(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        val links = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.filter { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrElse(SemanticsProperties.Text) { listOf() }.any { it.text in labels }
        }
        return links.map { link ->
            link.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(activity.application).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data
        }
    }

    /** The mail the chooser was started with, each attachment read through the provider. */
    private fun sentMail(): Pair<Intent, List<ByteArray>> {
        var chooser: Intent? = null
        ProgramStart.waitFor(activity) { chooser = shadowOf(activity.application).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertArrayEquals(arrayOf(activity.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val files = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { uri ->
            assertEquals("com.openy.keyring.provider", uri.authority)
            activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        return mail to files
    }

    @Test
    fun helpOpensItsLinksAndMailsTheLogsThroughTheProvider() {
        ProgramStart.logIn(activity, server, "+79990000019")
        // a crash the phone's logcat kept, and a mail app on the phone
        File(activity.getExternalFilesDir("log"), "crash_logs.txt").writeText("FATAL EXCEPTION: main")
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addDataType("*/*") })

        ProgramStart.clickTab(activity, 1)
        ProgramStart.awaitShown(activity, activity.getString(R.string.logout_title))
        Thread.sleep(1100) // the menu takes one tap a second, by the wall clock
        ProgramStart.click(activity, activity.getString(R.string.title_section_faq))
        ProgramStart.awaitShown(activity, activity.getString(R.string.force_ble_scan))

        val pages = openEach(listOf(R.string.instructions, R.string.title_developer_fragment, R.string.terms_of_service).map { activity.getString(it) })
        assertEquals(listOf(R.string.instructions_troubleshooting, R.string.diagnostics, R.string.troubleshooting, R.string.terms)
            .map { Uri.parse(activity.getString(it)) }, pages)

        // the app's log file (logback) and the crash log
        ProgramStart.click(activity, "SEND LOGS")
        val (_, logs) = sentMail()
        assertEquals(2, logs.size)
        assertTrue(logs.any { String(it) == "FATAL EXCEPTION: main" })
        // the app's own log lines (the login's database start among them) in the log file
        assertTrue(logs.any { String(it).contains("realm.Database") })

        // A lock sends its report (its logs over Bluetooth): the report is mailed with the logs.
        val report = byteArrayOf(0x50, 0x4b, 0x03, 0x04, 1, 2, 3)
        App.instance.logFileCollector.keyRepository.communicationManager.rawData.onNext(report)
        val (mail, files) = sentMail()
        assertEquals(3, files.size)
        assertArrayEquals(report, files.last())
        assertTrue(mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.last().path!!.endsWith(".zip"))
    }
}
