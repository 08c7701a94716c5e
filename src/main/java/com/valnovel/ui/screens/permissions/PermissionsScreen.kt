/*
 * Shows a permissions screen that lists Bluetooth, notifications and location only while each is
 * missing, and lets the user request the runtime permissions or open the matching enable dialog or
 * settings screen. Taps on a row or the main button go to one of two launchers. The
 * multi-permission launcher's callback updates the offline flags, reports each result to the view
 * model and may chain into the Bluetooth enable dialog or location settings. The intent launcher's
 * callback clears the shared activityResultIsShow guard and can follow up with location settings
 * when retryCheckLocation is set. A view-model subscription keeps the Bluetooth and location flags
 * in step with adapter and provider changes made elsewhere.
 */
package com.valnovel.ui.screens.permissions

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.theme.textAttention
import com.valnovel.ui.util.NoRippleInteractionSource
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import sdk.SdkCore

/**
 * Both buttons end the screen through goBack: "Done" once everything is granted, or the close
 * button while something is still missing. The view model is typed by its interface, and by
 * default is the PermissionsViewModel scoped to the current owner.
 */
@Composable
fun PermissionsShieldScreen(
    goBack: () -> Unit,
    viewModel: PermissionsViewModelInterface = viewModel<PermissionsViewModel>()
) {
    val context = LocalContext.current

    // These three flags use rememberSaveable, so they survive configuration changes;
    // permissionChange carries no meaning of its own and is only flipped to restart the
    // LaunchedEffect that re-reads the Bluetooth permission.
    var isBluetoothOffline by rememberSaveable { mutableStateOf(false) }
    var isLocationOffline by rememberSaveable { mutableStateOf(false) }
    var permissionChange by rememberSaveable { mutableStateOf(false) }

    // Read once when the screen enters composition, then changed only by a POST_NOTIFICATIONS
    // permission result, because plain remember does not re-check it on recomposition.
    var notificationPermission by remember {
        mutableStateOf(
            value = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
                    == PackageManager.PERMISSION_GRANTED
        )
    }

    // A local lazy delegate is created anew on each recomposition, so the system service is looked
    // up at most once per pass, and only if that pass uses it.
    val bluetoothManager by lazy {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // Set just before an enable dialog or settings screen is opened, so that a result holding
    // several keys opens only one. The intent launcher's callback clears it, or the permission
    // result itself once it has opened location settings directly.
    var activityResultIsShow by remember { mutableStateOf(false) }
    // Set by the main button so that, when the Bluetooth enable dialog returns and location is
    // still marked offline, location settings open next instead of being skipped behind the guard.
    var retryCheckLocation by remember { mutableStateOf(false) }

    // Used for the Bluetooth enable dialog; its result code is ignored, because the subscription
    // started below is what clears isBluetoothOffline.
    val registerForResultIntent = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        activityResultIsShow = false
        // retryCheckLocation is consumed here so the settings screen opens once per press of the
        // main button.
        if (retryCheckLocation && isLocationOffline) {
            retryCheckLocation = false
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    // Starts from the current permission state and is refreshed by the effect below after each
    // permission result, which decides whether the Bluetooth row asks for permissions or for the
    // adapter to be enabled.
    var hasBluetoothPermission by remember {
        mutableStateOf(
            value = PermissionManager.INSTANCE.hasBluetoothPermission(context)
        )
    }

    // Runs on first composition and again each time a permission result flips permissionChange.
    LaunchedEffect(key1 = permissionChange) {
        hasBluetoothPermission = PermissionManager.INSTANCE.hasBluetoothPermission(context)
    }

    // Handles every runtime permission request on this screen; the result map holds only the keys
    // that were requested, and keys with no branch here, such as ACCESS_COARSE_LOCATION, fall
    // through untouched.
    val registerForResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            var locationSettingsOpened = false
            for (permission in permissions) {
                when (permission.key) {
                    Manifest.permission.POST_NOTIFICATIONS -> {
                        notificationPermission = permission.value
                        viewModel.updateNotificationsState()
                    }

                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        // A denied permission shows the row. A grant with GPS on clears it. A
                        // grant with GPS off opens location settings, but only when no other
                        // dialog or settings screen is already pending.
                        if (!permission.value) {
                            isLocationOffline = true
                        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            isLocationOffline = false

                            // Asks SdkCore's manager to refresh now that location is both granted
                            // and switched on.
                            SdkCore.instance.manager.refresh()
                        } else if (!activityResultIsShow) {
                            activityResultIsShow = true
                            locationSettingsOpened = true
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            ContextCompat.startActivity(context, intent, null)
                        }
                        // Receives true when the permission was denied, false when granted,
                        // whatever the GPS provider state.
                        viewModel.updateGpsState(!permission.value)
                    }

                    // All three Bluetooth keys take this branch in turn, so with mixed results the
                    // flag keeps the value set by the last key iterated; the guard stops a second
                    // or third key from opening another enable dialog.
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_SCAN,
                        -> {
                        if (!permission.value) {
                            isBluetoothOffline = true
                        } else if (bluetoothManager.adapter.isEnabled) {
                            isBluetoothOffline = false

                            SdkCore.instance.manager.refresh()
                        } else if (!activityResultIsShow) {
                            activityResultIsShow = true
                            // activityResultIsShow stays true until this launcher's callback
                            // clears it, which also blocks a location settings launch later in
                            // this same loop.
                            registerForResultIntent.launch(
                                Intent(
                                    BluetoothAdapter.ACTION_REQUEST_ENABLE
                                )
                            )
                        }
                        // Like the GPS call, passes true for a denied permission.
                        viewModel.updateBtState(!permission.value)
                    }
                }
            }

            if (locationSettingsOpened) {
                // Location settings are started with startActivity and have no result callback, so
                // the guard is released here instead.
                activityResultIsShow = false
            }
            permissionChange = !permissionChange // for LaunchedEffect
        }
    )

    // subscribe to bluetooth and location state changes
    LaunchedEffect(key1 = true) {
        // The key is constant, so this subscription starts once per entry into composition; the
        // two lambdas are how outside changes reach isBluetoothOffline and isLocationOffline.
        viewModel.subscribePermissions(
            context,
            bluetoothManager.adapter,
            locationManager,
            { isBluetoothOffline = it }
        ) {
            isLocationOffline = it
        }
    }

    // The whole screen scrolls vertically, and SpaceEvenly splits the free space between the
    // header block and the button block.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative header image, so it has no content description.
            Image(
                painter = painterResource(id = R.drawable.ic_permissions_header),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 90.dp)
                    .size(90.dp),
            )

            // title
            DefaultText(
                stringResource(id = R.string.permission_title),
                Modifier.padding(top = 32.dp),
                MaterialTheme.colors.onBackground,
                32.sp,
                FontWeight.Bold,
                null,
                null,
                false
            )

            // description
            DefaultText(
                stringResource(id = R.string.permissions_desc),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 31.dp,
                        top = 10.dp,
                        end = 31.dp
                    ),
                MaterialTheme.colors.onBackground,
                16.sp,
                FontWeight.Normal,
                TextAlign.Center,
                null,
                false
            )

            // Holds one row per missing item; each row animates in or out as its flag changes.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 32.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Bluetooth permission
                AnimatedVisibility(visible = isBluetoothOffline) {
                    // Row shown while Bluetooth is marked offline.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12))
                            .clickable {
                                try {
                                    // With permission already granted, only the adapter needs
                                    // turning on, so the enable dialog opens directly; otherwise
                                    // the three Bluetooth permissions are requested, and their
                                    // result may open that dialog afterwards.
                                    if (hasBluetoothPermission) {
                                        registerForResultIntent.launch(
                                            Intent(
                                                BluetoothAdapter.ACTION_REQUEST_ENABLE
                                            )
                                        )
                                    } else {
                                        registerForResult.launch(
                                            arrayOf(
                                                Manifest.permission.BLUETOOTH_ADVERTISE,
                                                Manifest.permission.BLUETOOTH_CONNECT,
                                                Manifest.permission.BLUETOOTH_SCAN
                                            )
                                        )
                                    }
                                } catch (e: Throwable) {
                                    // launching may fail; the row simply stays visible
                                }
                            }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DefaultText(stringResource(id = R.string.permission_bluetooth))
                        DefaultText(
                            stringResource(id = R.string.turn_on),
                            Modifier,
                            MaterialTheme.colors.primary
                        )
                    }
                }

                // Notification permission
                AnimatedVisibility(visible = !notificationPermission) {
                    // Row shown until POST_NOTIFICATIONS is granted.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12))
                            .clickable {
                                val permissions = arrayOf(
                                    Manifest.permission.POST_NOTIFICATIONS
                                )

                                // The result sets notificationPermission, which hides this row
                                // when granted.
                                registerForResult.launch(permissions)
                            }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DefaultText(stringResource(id = R.string.permission_notifications))
                        DefaultText(
                            stringResource(id = R.string.allow_action_name),
                            Modifier,
                            textAttention
                        )
                    }
                }

                // GPS permission
                AnimatedVisibility(visible = isLocationOffline) {
                    // Row shown while location is marked offline.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12))
                            .clickable {
                                // With permission already held, only the provider is off, so
                                // settings open directly; the row then disappears only once the
                                // subscription reports location as back on.
                                if (PermissionManager.INSTANCE.hasLocationPermission(context)) {
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    ContextCompat.startActivity(context, intent, null)
                                } else {
                                    val permissions = arrayOf(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    )
                                    // Requests coarse and fine location together; only the fine
                                    // key's result is acted on.
                                    registerForResult.launch(permissions)
                                }
                            }
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DefaultText(stringResource(id = R.string.permission_geolocation))
                        DefaultText(
                            stringResource(id = R.string.turn_on),
                            Modifier,
                            textAttention
                        )
                    }
                }
            }
        }

        // Bottom block holding the main action and the close button.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // True only when all three conditions hold; for example Bluetooth on and location on
            // but notifications denied gives false, so the button reads "enable all" with the
            // default theme.
            val isPermissionsAllowed = !(
                    isBluetoothOffline ||
                            isLocationOffline ||
                            !notificationPermission
                    )

            // Allow permissions, or leave once everything is granted
            ButtonWithText(
                modifier = Modifier.padding(vertical = 16.dp),
                title = if (isPermissionsAllowed) R.string.Done else R.string.enable_all,
                buttonTheme = if (isPermissionsAllowed)
                    ButtonDefaultsTypes.BackgroundWithPrimary
                else
                    ButtonDefaultsTypes.Default,
                onClick = {
                    if (!isBluetoothOffline && !isLocationOffline && notificationPermission) {
                        // Leaves the screen only when nothing is missing, matching the "Done"
                        // label.
                        goBack()
                    } else {
                        // Marks that location settings should follow the Bluetooth enable dialog
                        // if location is still offline when it returns.
                        retryCheckLocation = true
                        // Picks the request by API level. From 33 POST_NOTIFICATIONS is added.
                        // From 31 the Bluetooth runtime permissions are included. Below 31 only
                        // location is requested and Bluetooth is handled directly in the else
                        // branch.
                        val permissions = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                arrayOf(
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_ADVERTISE,
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.POST_NOTIFICATIONS
                                )
                            }

                            // API 31 and 32 have no runtime notification permission, so
                            // notifications are left out.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                                arrayOf(
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_ADVERTISE,
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            }

                            else -> {
                                // Below API 31 no Bluetooth permission result will arrive, so the
                                // adapter state is checked here: an enabled adapter clears the row
                                // and refreshes SdkCore's manager.
                                if (bluetoothManager.adapter.isEnabled) {
                                    isBluetoothOffline = false
                                    SdkCore.instance.manager.refresh()
                                }
                                // Re-reads the adapter instead of using else; when it is off,
                                // setting the guard first keeps the location result from opening
                                // settings at the same time, and the intent callback opens them
                                // later through retryCheckLocation.
                                if (!bluetoothManager.adapter.isEnabled) {
                                    activityResultIsShow = true
                                    registerForResultIntent.launch(
                                        Intent(
                                            BluetoothAdapter.ACTION_REQUEST_ENABLE
                                        )
                                    )
                                }

                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            }
                        }

                        // Every branch ends by launching the chosen permission set, so the result
                        // callback above handles each key.
                        registerForResult.launch(permissions)
                    }
                },
            )

            // Close button (visible while some permission is still missing)
            AnimatedVisibility(visible = isBluetoothOffline || isLocationOffline || !notificationPermission) {
                // Remembered so the close button keeps one interaction source across
                // recompositions while it stays visible.
                val source = remember { NoRippleInteractionSource() }
                ButtonWithText(
                    onClick = goBack,
                    size = Size.SMALL,
                    title = R.string.close,
                    interactionSource = source,
                    buttonTheme = ButtonDefaultsTypes.TransparentWithPrimary
                )
            }
        }
    }
}
