/*
 * Hosts the whole UI in one Compose view with two stacked layers, each pairing a bottom sheet
 * navigator with its own NavController. The outer graph starts at "start" and is built by
 * secondBottomSheetNav, and the inner graph starts at the splash route and is built by mainNav.
 * Both sheets read one shared last-click timestamp, which the inner graph writes back through a
 * callback. Pause stops Bluetooth scanning and posts an inactive event, resume restarts scanning
 * and posts an active event, and start launches HceHostApduService.
 */
package com.valnovel.ui.screens.mainActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.openy.keyring.R
import com.valnovel.app.internal.AppActiveEvent
import com.valnovel.app.internal.AppInactiveEvent
import com.valnovel.app.internal.database.CredentialsRepository
import rayo.logicsdk.hce.HceHostApduService
import com.valnovel.ui.navigation.MainRoutes
import com.valnovel.ui.navigation.mainNav
import com.valnovel.ui.navigation.secondBottomSheetNav
import com.valnovel.ui.theme.MainTheme
import com.valnovel.ui.util.InformationDialog
import app.App as Core
import de.greenrobot.event.EventBus
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import app.session.Preferences
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.coroutines.Dispatchers

class MainActivity : AppCompatActivity() {

    /**
     * Holds the logcat child process started by saveLogcatToFile so it can be destroyed later; it
     * is null before onCreate finishes and after onDestroy.
     */
    private var logcatProcess: Process? = null

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate. Turning off decor fitting then
        // lets content draw under the system bars, which matches the transparent status bar set
        // below.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val composeView = ComposeView(this)
        composeView.apply {
            setContent {

                // A provider scoped to the activity returns the same view model on every
                // recomposition, and isLogout reads false until the flow emits.
                val mainActivityViewModel =
                    ViewModelProvider(this@MainActivity)[MainActivityViewModel::class.java]
                val isLogout by mainActivityViewModel.isLogout.collectAsState(false)

                // ------------- theme implementation -----------------------------
                val systemUiController = rememberSystemUiController()
                // Milliseconds of the last click; it is written only through the callback given to
                // mainNav. For example, with a click at 10000, a sheet drag at 10300 gives 300,
                // which fails the test and is refused, while at 10600 the change is allowed.
                var timeLastClick by remember { mutableLongStateOf(0L) }
                val scope = rememberCoroutineScope()
                // Sheets may only change state when the last click is more than 500 ms ago
                val sheetFirstState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = { System.currentTimeMillis() - timeLastClick > 500 },
                    skipHalfExpanded = false
                )
                // Keying remember on the sheet state keeps one navigator per state. The first
                // sheet may stop half-expanded, but the second sets skipHalfExpanded.
                val bottomSheetNavigator = remember(sheetFirstState) { BottomSheetNavigator(sheetFirstState) }
                val navController = rememberNavController(bottomSheetNavigator)

//-----------------------------------------------------------------------
                val sheetSecondState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = { System.currentTimeMillis() - timeLastClick > 500 },
                    skipHalfExpanded = true
                )
                val secondBottomSheetNavigator =
                    remember(sheetSecondState) { BottomSheetNavigator(sheetSecondState) }
                val secondNavController = rememberNavController(secondBottomSheetNavigator)
                MainTheme {
                    val colors = MaterialTheme.colors

                    // SideEffect runs after every successful recomposition, so the bar colours are
                    // reapplied each time this content recomposes.
                    SideEffect {
                        systemUiController.setStatusBarColor(Color.Transparent, darkIcons = true)
                        systemUiController.setNavigationBarColor(
                            Color.White,
                            darkIcons = true,
                            navigationBarContrastEnforced = true
                        )
                    }

                    // Keyed on Unit, this registers the observer once while the content stays
                    // composed, and onDispose removes it so it cannot outlive the composition.
                    DisposableEffect(Unit) {
                        val lifecycle = this@MainActivity.lifecycle
                        val observer = LifecycleEventObserver { _, event ->
                            when (event) {
                                Lifecycle.Event.ON_START -> {

                                    // On each ON_START, the refresh is attempted only when
                                    // CredentialsRepository.get() is non-null, and the work runs
                                    // on Dispatchers.Default, off the main thread.
                                    if (CredentialsRepository.get() != null) {
                                        scope.launch(Dispatchers.Default) {
                                            val preferences =
                                                this@apply.context.getSharedPreferences(
                                                    "first_launch",
                                                    Context.MODE_PRIVATE
                                                )
                                            // A missing "first_update" key reads as true, so the
                                            // refresh runs unless false is stored under that key
                                            // in "first_launch".
                                            val firstUpdate = preferences.getBoolean(
                                                "first_update",
                                                true
                                            )

                                            if (firstUpdate) {
                                                Core.instance.compositeKeysWorker.refreshProfile()
                                            }
                                            // Inside launch, cancel() targets the launched
                                            // coroutine's own scope, so it ends only this job and
                                            // leaves the composition scope usable for later
                                            // starts.
                                            cancel()
                                        }
                                    }


                                }

                                else -> {}
                            }
                        }
                        lifecycle.addObserver(observer)
                        onDispose {
                            lifecycle.removeObserver(observer)
                        }
                    }

                    DisposableEffect(isLogout) {
                           mainActivityViewModel.subscribeLogout(this@MainActivity) { cause ->

                               if (cause == "User interaction logout") {
                                   // Only the exact cause "User interaction logout" navigates at
                                   // once: entries are popped before Login is pushed, then
                                   // clearBackStack drops any state saved for Main. Every other
                                   // cause goes to showLoggedOutDialog and waits for a tap.
                                   secondNavController.navigate(MainRoutes.Login.INSTANCE.route) {
                                       popUpTo(0) { inclusive = false }
                                   }
                                   secondNavController.clearBackStack(MainRoutes.Main.INSTANCE.route)
                               } else showLoggedOutDialog(secondNavController)
                           }
                           onDispose { }
                       }

                            // This layout's content holds both the outer NavHost and the inner
                            // sheet layout, so the inner layer and its sheets draw above the outer
                            // graph's screens.
                            ModalBottomSheetLayout(
                                bottomSheetNavigator,
                                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                                sheetBackgroundColor = Color.Transparent,
                            ) {

                                NavHost(
                                    navController,
                                    "start",
                                ) {

                                    // The outer graph's destinations receive both controllers and
                                    // the first sheet's state.
                                    secondBottomSheetNav(
                                        navController,
                                        secondNavController,
                                        scope,
                                        colors,
                                        sheetFirstState
                                    )
                                }
                                // -------------- second -----------------------------------------------------
                                ModalBottomSheetLayout(
                                    secondBottomSheetNavigator, sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                                    sheetBackgroundColor = Color.Transparent,
                                ) {
                                    NavHost(
                                        secondNavController,
                                        MainRoutes.Splash.INSTANCE.route,
                                        enterTransition = { fadeIn() },
                                        exitTransition = { fadeOut() }
                                    ) {
                                        mainNav(
                                            navController,
                                            secondNavController,
                                            timeLastClick,
                                            {
                                                // Writing here changes the value that both sheets'
                                                // confirmValueChange reads.
                                                timeLastClick = it
                                            },
                                            scope, this@MainActivity,
                                            colors,
                                            sheetSecondState
                                        )
                                    }
                                }
                            }
                        }
                }
        }

        setContentView(composeView)
        saveLogcatToFile()
    }

    private fun saveLogcatToFile() {
        // The file lives in the app's external "log" directory, and any earlier process held by
        // this instance is destroyed first so only one writer remains.
        val logFile = File(getExternalFilesDir("log"), "crash_logs.txt")
        // exec does not wait. Without -d, this logcat process keeps streaming the crash buffer
        // into the file until the activity is destroyed.
        logcatProcess?.destroy()
        logcatProcess = Runtime.getRuntime().exec("logcat -b crash -f ${logFile.absolutePath}")
        Runtime.getRuntime().exec("logcat -c crash")
    }

    override fun onPause() {
        // Scanner work happens before super.onPause. stopScan is called only when the scanning
        // flag is set; otherwise the call is just logged and the device map is left as it is.
        val scanner = Core.instance.compositeKeysWorker.communicationsKit
            .transportLayer.bluetoothTransport.scanner
        if (!scanner.scanning.get()) {
            Log.e("BluetoothLeScannerDEV", "msg stop scan failed - is not started")
        } else {
            scanner.devicesByAddress.clear()
            scanner.stopScan()
        }
        setInactive()
        super.onPause()
    }

    /**
     * Sticky events are stored per event class, so posting one of these leaves the other stored,
     * and later subscribers still get the latest of each type.
     */
    companion object {
        fun setInactive() {
            EventBus.getDefault().postSticky(AppInactiveEvent())
        }

        fun setActive() {
            EventBus.getDefault().postSticky(AppActiveEvent())
            Preferences.pinStore.start()

        }


    }

    override fun onResume() {
        val communicationsKit = Core.instance.compositeKeysWorker.communicationsKit
        // Scanning resumes and the active event is posted before super.onResume, mirroring
        // onPause.
        communicationsKit.transportLayer.bluetoothTransport.resumeScanning()
        setActive()
        super.onResume()
    }

    /**
     * Navigation waits for the button tap, then follows the same steps as the direct logout path,
     * with saveState = false stating outright that popped entries keep no saved state.
     */
    fun showLoggedOutDialog(secondNavController: NavController) {

        InformationDialog(this).show(
            title = getString(R.string.key_state_error),
            message = getString(R.string.other_device_enter),
            buttonName = getString(R.string.key_state_ok),
            onClickListener = {
                secondNavController.navigate(MainRoutes.Login.INSTANCE.route) {
                    popUpTo(0) {
                        inclusive = false
                        saveState = false
                    }
                }
                secondNavController.clearBackStack(MainRoutes.Main.INSTANCE.route)
            },

            )

    }

    override fun onDestroy() {
        // Destroying the process ends the file copy begun in onCreate, and clearing the field
        // leaves no stale handle.
        logcatProcess?.destroy()
        logcatProcess = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the superclass handles the result, the same three values are passed on to the
        // static NavigationUtils handler.
        com.valnovel.ui.util.NavigationUtils.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart; calling startService on a service that is already running
        // delivers another start request rather than creating a second instance.
        val serviceIntent = Intent(this, HceHostApduService::class.java)
        startService(serviceIntent)
    }
}
