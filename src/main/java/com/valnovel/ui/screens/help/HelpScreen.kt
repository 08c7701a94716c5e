/*
 * Builds a Compose help screen with links that open resource-defined addresses in a viewer, plus a
 * button that emails the app's log files. While the screen is shown it subscribes to a stream of
 * raw log archives. Each archive is saved as a zip under reportsPath, with older ones pruned
 * first, and then emailed together with the collected logs. Both the button and that subscription
 * pass content URIs from getUri to sendMail. sendMail opens a share chooser, or shows an error
 * dialog when no app can take the intent.
 */
package com.valnovel.ui.screens.help

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.App
import app.facades.flow.LogFileCollector
import com.openy.keyring.R
import com.valnovel.app.internal.core.logs.SaveToFile
import com.valnovel.ui.screens.menu.MenuItem
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import rx.android.schedulers.AndroidSchedulers
import org.joda.time.DateTime
import app.util.AndroidUtils
import java.io.File
import java.util.Arrays
import java.util.Collections

/**
 * Resolved once, when this file's class is loaded; both handleLogs and the share URIs depend on
 * it. Under the app's files dir: the system's data directory is not the app's to write.
 */
private val reportsPath = "${App.filesDir}/reports"

@Composable
fun HelpScreen() {
    // One Intent is shared by every link action; each action sets its own data just before
    // starting, so reusing it does not carry one link into another.
    val instructionAirkeysIntent = Intent(Intent.ACTION_VIEW)
    val context = LocalContext.current
    // Kept across recompositions; starting at 0 means the first click always passes the one-second
    // check.
    var timeLastClick by remember { mutableStateOf(0L) }

    // mail every incoming log archive
    DisposableEffect(true) {
        // The constant key makes the subscription start once when the screen enters composition
        // and end in onDispose when it leaves. It is observed on the main thread because
        // handleLogs starts activities and may show a dialog.
        val subscription = App.instance.logFileCollector.keyRepository.communicationManager.rawData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLogs(it, context) }
        onDispose { subscription.unsubscribe() }
    }

    // This list is rebuilt on each recomposition; the lambdas capture context and the shared
    // intent.
    val actionItems = listOf(
        MenuItem(
            R.string.instructions,
            R.drawable.ic_doc,
            action = {
                instructionAirkeysIntent.data =
                    Uri.parse(context.resources.getString(R.string.instructions_troubleshooting))
                context.startActivity(instructionAirkeysIntent)
            }),
        MenuItem(
            R.string.title_developer_fragment,
            R.drawable.ic_diagnostic,
            action = {
                instructionAirkeysIntent.data =
                    Uri.parse(context.resources.getString(R.string.diagnostics))
                context.startActivity(instructionAirkeysIntent)
            })
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp)
            .navigationBarsPadding()
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        DefaultText(
            text = stringResource(R.string.force_ble_scan),
            color = MaterialTheme.colors.onSurface,
            fontSize = 17.sp,
        )
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.onSurface
        )
        Column(
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
        ) {
            // Each entry is drawn by the MenuItem composable inside the clipped column, so the
            // rounded corners apply to the group as a whole.
            actionItems.forEach { MenuItem(item = it) }
        }
        DefaultText(
            text = stringResource(R.string.encountered_with_high_energy_consumption),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            singleLine = false,
        )

        DefaultText(
            text = stringResource(R.string.accumulator),
            color = MaterialTheme.colors.onSurface,
            fontSize = 17.sp,
            modifier = Modifier.padding(top = 32.dp)
        )
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.onSurface
        )
        // A single item is drawn with its own top padding rather than through a list like
        // actionItems.
        MenuItem(
            Modifier.padding(top = 8.dp), MenuItem(
                R.string.instructions,
                R.drawable.ic_doc,
                action = {
                    instructionAirkeysIntent.data =
                        Uri.parse(context.resources.getString(R.string.troubleshooting))
                    context.startActivity(instructionAirkeysIntent)
                })
        )
        DefaultText(
            text = stringResource(R.string.encountered_with_high_energy_consumption),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            singleLine = false,
        )
        // The larger top padding sets the terms link apart from the battery section above it.
        MenuItem(
            Modifier.padding(top = 54.dp),
            MenuItem(
                R.string.terms_of_service,
                R.drawable.ic_doc,
                action = {
                    instructionAirkeysIntent.data =
                        Uri.parse(context.resources.getString(R.string.terms))
                    context.startActivity(instructionAirkeysIntent)
                })
        )

        DefaultButton(
            onClick = {
                // ignore repeated clicks within a second
                if (System.currentTimeMillis() - timeLastClick > 1000) {
                    timeLastClick = System.currentTimeMillis()
                    // Only the collected log files are sent here; no report zip is written or
                    // attached.
                    sendPhoneLogsWifi(context)
                }
            },
            modifier = Modifier
                .padding(top = 25.dp)
                .height(52.dp)
                .fillMaxWidth(),
            buttonTheme = ButtonDefaultsTypes.BackgroundWarning,
            content = {
                Text(text = "Send logs".toUpperCase(Locale.current))
            }
        )
    }
}

/**
 * The SDK number follows "sdk" with no space, giving for example "OS: android sdk33". The build
 * line is a fixed string, and the model line joins manufacturer and model with an underscore.
 */
private fun createMailBody(): String {
    val builder = StringBuilder()
    builder.apply {
        append("OS: android sdk")
        append(Build.VERSION.SDK_INT)
        append(System.getProperty("line.separator"))
        append("build: 1")
        append(System.getProperty("line.separator"))
        append("model: ")
        append(Build.MANUFACTURER)
        append('_')
        append(Build.MODEL)
    }
    return builder.toString()
}

/**
 * Called for each emission of the raw data stream. It prunes old reports, writes the new bytes as
 * a zip, gathers URIs and opens the mail chooser.
 */
fun handleLogs(bytes: ByteArray?, context: Context) {
    val logFileCollector = App.instance.logFileCollector
    val dir = File(reportsPath)
    // mkdir creates only the last path segment, and its result is ignored when the folder already
    // exists.
    dir.mkdir()
    val reports = dir.list()
    // keep only the newest reports
    if (reports != null && reports.size > 5) {
        // With eight stored reports, the loop deletes the three oldest and leaves five. The new
        // zip written below then makes six.
        val files = ArrayList(Arrays.asList(*reports))
        // Sorting is ascending by modification time, so index 0 is always the oldest remaining
        // file, which the loop deletes and drops.
        Collections.sort(files, compareBy<String> { File(reportsPath, it).lastModified() })
        for (i in 0 until reports.size - 5) {
            File("$reportsPath/${files[0]}").delete()
            files.removeAt(0)
        }
    }
    // Date and time fields are appended as plain integers without zero padding; for example, hour
    // 9 and minute 5 give "95".
    val reportFileName = StringBuilder().apply {
        append("report_")
        append(Build.MODEL)
        append("_version_")
        append(AndroidUtils.getApiLevel())
        append('_')
        append(DateTime.now().year().get())
        append(DateTime.now().monthOfYear().get())
        append(DateTime.now().dayOfMonth().get())
        append('_')
        append(DateTime.now().hourOfDay().get())
        append(DateTime.now().minuteOfHour().get())
        append(".zip")
    }.toString()
    SaveToFile.writeFile(context, reportFileName, reportsPath, bytes)
    // This points at the same path SaveToFile was given, so it can be shared once written.
    val file = File(reportsPath, reportFileName)

    val fileNames = logFileCollector.collectLogFiles()
    val uris = arrayListOf<Uri>()
    for (fileName in fileNames) {
        val f = File(fileName)
        // Empty log files are skipped so the mail carries no zero-byte attachments.
        if (f.length() > 0)
            uris.add(getUri(f, context)!!)
    }
    // The report zip is attached last and without the length check applied to the logs.
    uris.add(getUri(file, context)!!)
    sendMail(uris, context)
}

/**
 * The annotation silences the lint check about an intent that sets both data and type.
 */
@SuppressLint("IntentReset")
private fun sendMail(uris: ArrayList<Uri>, context: Context) {
    val intentList = arrayListOf<Intent>()
    val recipient = context.getString(R.string.support_email)
    // If there is no current profile, the string template puts the literal text "null" in the
    // subject.
    val info = App.instance.requestsWorker.userProfileMonitor().getCurrentProfile()
    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        data = Uri.parse("mailto:$recipient")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, "Android logs from ${info?.displayName}")
        putExtra(Intent.EXTRA_TEXT, createMailBody())
        type = "text/plain"
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

    }
    // Flags 0 asks for every activity matching the intent. An empty result means no app can take
    // it, and the error dialog is shown instead.
    val resInfo = context.packageManager.queryIntentActivities(intent, 0)
    if (resInfo.isNotEmpty()) {
        intentList.add(Intent(intent))

        // The copy added to intentList is removed again here, so EXTRA_INITIAL_INTENTS below
        // receives an empty array and the chooser lists only the apps matching the main intent.
        val chooserIntent = Intent.createChooser(intentList.removeAt(0), "Select app to share")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            intentList.toTypedArray<Parcelable>()
        )
        context.startActivity(chooserIntent)

    } else {
        InformationDialog(context).showErrorMessageWithOkButton(context.getString(R.string.empty_mail_intent))
    }
}

/**
 * This follows the same filtering as handleLogs but attaches no report. If every log file is
 * empty, the mail is still composed with no attachments.
 */
private fun sendPhoneLogsWifi(context: Context) {
    val fileNames = App.instance.logFileCollector.collectLogFiles()
    val uris = arrayListOf<Uri>()
    for (fileName in fileNames) {
        val file = File(fileName)
        if (file.length() > 0)
            uris.add(getUri(file, context)!!)
    }
    sendMail(uris, context)
}

/**
 * The authority must match a FileProvider declared in the manifest. FileProvider throws for files
 * outside its configured paths, and callers apply !! to the result.
 */
private fun getUri(file: File, context: Context): Uri? {
    return FileProvider.getUriForFile(context, "com.openy.keyring.provider", file)
}
