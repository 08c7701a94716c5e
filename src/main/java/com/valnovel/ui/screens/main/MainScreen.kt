/*
 * Builds the app's main screen and its list of keys. MainScreen does one-time setup: it subscribes
 * to permission state, initializes the profile session and may open the permissions sheet on
 * launch. It then hosts a nested NavHost under a bottom bar tinted by the permission callback.
 * CompositeKeysScreen shows a pager of key requests above a lazy list of composite keys, and
 * ItemCompositeKey draws each key with one LockItem per lock. LockItem collects a per-lock flow of
 * lock state, open method and transport, and dispatches the button tap by open method; loading
 * flags come back through callbacks into each LockItem's saved state.
 */
package com.valnovel.ui.screens.main

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.App
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.openy.keyring.R
import com.valnovel.app.internal.OpenLockEvent
import com.valnovel.app.internal.OpenRayonicsLockEvent
import com.valnovel.app.internal.model.keys.B2CKeyModel
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.models.TileModel
import com.valnovel.ui.navigation.MainBottomNavigation
import com.valnovel.ui.navigation.MainRoutes
import com.valnovel.ui.screens.request.ItemRequest
import com.valnovel.ui.theme.background
import com.valnovel.ui.util.UiPreferencesManager
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.SquareButton
import com.valnovel.ui.util.components.backgroundDefault
import com.valnovel.ui.util.uppercaseFirstChar
import app.facades.model.CompositeKey
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import locks.LockState
import app.session.Preferences

/**
 * Shows pending key requests in a horizontal pager and composite keys below it, with
 * pull-to-refresh. The refreshing flag, the key list and the request list are collected from the
 * view model. Both the first composition and each pull call update(context), so a refresh reloads
 * the same data the screen loaded on entry. Navigation is not done here: it is handed to action
 * objects built per item from navController, openBottomSheet and navigateWithBackStack.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun CompositeKeysScreen(
    navController: NavHostController,
    openBottomSheet: (String) -> Unit,
    navigateWithBackStack: (String, String) -> Unit,
    viewModel: CompositeKeysViewModelInterface = viewModel<CompositeKeysViewModel>()
) {
    val refreshing by viewModel.refreshing.collectAsState(false)
    val listCompositeKeys by viewModel.keysList.collectAsState()
    // The State object itself is kept, besides the delegated value on the next line, because it is
    // handed to OpenRequestInfoAction in the pager below.
    val keysRequestsState = viewModel.keysListRequest.collectAsState()
    val listKeysRequests by keysRequestsState
    // pageCount is a lambda that the pager reads again on change, so the page count follows the
    // request list; an empty list gives zero pages and the pager draws nothing.
    val pagerState = rememberPagerState(pageCount = { listKeysRequests.size })
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // The pull-refresh callback calls the same update(context) as the first-composition effect,
    // and the indicator shows whatever the view model's refreshing flow reports.
    val state = rememberPullRefreshState(refreshing, { viewModel.update(context) })

    // The constant key makes this run once when the screen enters composition, not on
    // recomposition. Leaving and re-entering the composition runs it again. Within a run the calls
    // go in this order: profile subscription, then update, then lock requests.
    LaunchedEffect(true) {
        viewModel.subscribeProfileChanges()
        viewModel.update(context)
        viewModel.updateLockRequest()
    }

    // The bottom content padding is the system navigation bar height plus 25dp, so the last card
    // can scroll clear of the navigation bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()

    Box(modifier = Modifier.pullRefresh(state)) {
        // The pager is the first item of the same LazyColumn as the keys, so requests and keys
        // scroll together as one list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = navigationBarsPadding.calculateBottomPadding() + 25.dp)
        ) {
            item {
                // page is always below the list size here because the page count comes from the
                // same list.
                HorizontalPager(state = pagerState) { page ->
                    // A request's card: its info button opens the RequestInfo sheet, accept and
                    // reject answer it.
                    ItemRequest(
                        listKeysRequests[page],
                        viewModel,
                        Modifier,
                        OpenRequestInfoAction(navigateWithBackStack, page, keysRequestsState)
                    )
                }
            }

            // Keys are keyed by id, so each item's remembered state, including its lock
            // subscription, follows the key when the list reorders. LazyColumn rejects duplicate
            // keys, so ids must be unique within the list.
            items(listCompositeKeys, key = { it.id }) { key ->
                ItemCompositeKey(
                    key = key,
                    viewModel = viewModel,
                    navigateToDetails = OpenDetailScreenAction(navController, key),
                    navigateToShare = OpenSentKeySheetAction(openBottomSheet, key)
                )
            }
        }
        // Drawn after the list in the same Box, so the indicator overlays the list at the top
        // center.
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter), scale = true)
    }
}

/**
 * Draws one composite key as a card: the name with status and type badges, a picture, settings and
 * share buttons, and a row per lock. Locks come from the view model's updateLock flow for this key
 * id. Until that flow emits, key.locks, cast to List<TileModel>, is shown as the initial value.
 */
@Composable
fun ItemCompositeKey(
    key: CompositeKey,
    viewModel: CompositeKeysViewModelInterface,
    navigateToDetails: () -> Unit,
    navigateToShare: () -> Unit
) {
    val context = LocalContext.current
    val locks by viewModel.updateLock(key.id).collectAsState(key.locks as List<TileModel>)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        shape = RoundedCornerShape(14.dp),
        elevation = 2.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The key name sits at the start of the header row; the badges follow it in their
                // own row.
                DefaultText(text = key.name, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Row(
                    modifier = Modifier.padding(end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Badge is shown for expired or unpaid keys
                    if ((key.expirationDate != null && System.currentTimeMillis() > key.expirationDate!!.time) ||
                        !(key.keyModel.isEncrypted || key.keyModel.isPaid())
                    ) {
                        // The badge text follows the same order as the condition above. Expiry is
                        // tested first, so a key that expired yesterday and is also unpaid shows
                        // the expired label. A key that has not expired and is neither encrypted
                        // nor paid shows the unpaid label.
                        DefaultText(
                            text = when {
                                key.expirationDate != null && System.currentTimeMillis() > key.expirationDate!!.time ->
                                    stringResource(R.string.key_state_expired)
                                key.keyModel.isEncrypted || key.keyModel.isPaid() -> ""
                                else -> stringResource(R.string.key_state_unpaid)
                            }.uppercaseFirstChar(),
                            modifier = Modifier
                                .backgroundDefault(MaterialTheme.colors.error, RoundedCornerShape(4.dp))
                                .padding(horizontal = 9.dp, vertical = 4.dp),
                            color = MaterialTheme.colors.surface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // The type badge is always shown: the enum name of key.type with its first
                    // character upper-cased.
                    DefaultText(
                        text = key.type.name.uppercaseFirstChar(),
                        modifier = Modifier
                            .backgroundDefault(MaterialTheme.colors.background, RoundedCornerShape(4.dp))
                            .padding(horizontal = 9.dp, vertical = 4.dp),
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            // The row is fixed at 112dp. The picture takes all the width left over by weight(1f),
            // and the two buttons stack on the right.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(112.dp)
            ) {
                // The image is loaded from the key model's pictureUrl with a 500 ms crossfade and
                // cropped to fill its rounded slot.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(key.keyModel.pictureUrl)
                        .crossfade(500)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop
                ) {
                    SubcomposeAsyncImageContent()
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Settings are disabled for B2CKeyModel keys; otherwise the button opens the
                    // detail screen through navigateToDetails.
                    SquareButton(
                        icon = R.drawable.ic_settings_new,
                        enabled = key.keyModel !is B2CKeyModel,
                        onClick = navigateToDetails
                    )
                    // Sharing needs at least one share type and a key model that is not a
                    // B2CKeyModel; both conditions must hold.
                    SquareButton(
                        icon = R.drawable.ic_send_key,
                        enabled = key.keyModel.shareTypes().isNotEmpty() && key.keyModel !is B2CKeyModel,
                        onClick = navigateToShare
                    )
                }
            }

            Column(modifier = Modifier.padding(bottom = 12.dp)) {
                // The rows are built in the order of the collected locks list.
                for (model in locks) {
                    // Each row is keyed by its lock id, so its saved state and subscription follow
                    // the lock when the list changes.
                    androidx.compose.runtime.key(model.lock.id) {
                        // Each row gets three callbacks bound to its own TileModel and the shared
                        // view model: remote open, SwitchBot command and the lock-state
                        // subscription.
                        LockItem(
                            model = model,
                            remoteOpen = OpenRemoteLockAction(model, viewModel),
                            setSwitchBotState = MainScreenItemCompositeKeySwitchBotState(model, viewModel),
                            subscribeLock = MainScreenItemCompositeKeySubscribe(viewModel, model, context)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one lock's open button, with optional battery and loading marks, and an availability badge
 * beside it. Lock state, open method, loading and battery are kept with rememberSaveable, so they
 * survive configuration changes. They are fed by the flow from subscribeLock. A tap is routed by
 * lockTypeOpen to an EventBus event, remoteOpen, setSwitchBotState or a phone call. The badge
 * depends on rruleAvailableTimer: above 3600 it shows a date, from 1 to 3599 it shows a
 * minutes-and-seconds counter, and otherwise it is hidden.
 */
@Composable
fun LockItem(
    model: TileModel?,
    remoteOpen: () -> Unit,
    setSwitchBotState: (command: String, onLoading: (Boolean) -> Unit) -> Unit,
    subscribeLock: ((Boolean) -> Unit) -> Flow<Triple<LockState, LockTypeOpen, DeviceTransportType>>?
) {
    val context = LocalContext.current
    // Starting at Unavailable keeps the button disabled until the flow reports a real state.
    var lockState by rememberSaveable { mutableStateOf(LockState.Unavailable) }
    var lockTypeOpen by rememberSaveable { mutableStateOf(LockTypeOpen.BLUETOOTH) }
    var previousLockState by rememberSaveable { mutableStateOf(LockState.Unavailable) }
    // The timer comes from the key's scheduleTimeOutAvailableState when the chain is non-null.
    // Otherwise a constant 0 is used, which hides both timer badges.
    val scheduleTimeOutAvailableState = model?.lock?.device?.key?.scheduleTimeOutAvailableState
    val rruleAvailableTimer by scheduleTimeOutAvailableState?.collectAsState(0)
        ?: remember { mutableIntStateOf(0) }
    var loadingState by rememberSaveable { mutableStateOf(false) }
    var batteryLevel by rememberSaveable { mutableStateOf<Int?>(null) }
    // The spinner is always present and is only scaled between 0 and 1 linearly, so it grows in
    // and shrinks out instead of appearing abruptly.
    val animatedLoaderScale by animateFloatAsState(
        if (loadingState) 1f else 0f,
        tween(easing = LinearEasing)
    )
    var transportType by rememberSaveable { mutableStateOf<DeviceTransportType?>(null) }

    // Runs once per composition of this row. subscribeLock receives a callback through which the
    // caller can set loadingState, and returns a nullable flow. A null flow skips collection.
    // Otherwise collection lasts until the row leaves composition.
    LaunchedEffect(true) {
        subscribeLock {
            loadingState = it
        }?.collect { (state, typeOpen, transport) ->
            previousLockState = lockState
            // previousLockState is saved just before this assignment, so the test below compares
            // the old state with the new one.
            lockState = state
            lockTypeOpen = typeOpen
            transportType = transport
            // Loading is cleared only when the state actually changes. For example, Insight
            // followed by Opened after a tap hides the spinner, while a repeated Insight emission
            // keeps it spinning.
            if (previousLockState != lockState) {
                loadingState = false
            }
        }
    }

    // The permission result is ignored, so after the user grants CALL_PHONE they must tap the
    // button again to place the call.
    val launcherCall = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    Row {
        // Only the Opened state uses the StateOpen button theme; every other state uses the
        // default theme.
        val types = when (lockState) {
            LockState.Opened -> ButtonDefaultsTypes.StateOpen
            else -> ButtonDefaultsTypes.Default
        }
        // The button is enabled in every state except Unavailable; what a tap does depends only on
        // lockTypeOpen.
        DefaultButton(
            onClick = {
                when (lockTypeOpen) {
                    // The spinner is started only from the Insight state, but the open event is
                    // posted whenever model is non-null. When model is null a tap does nothing
                    // beyond that.
                    LockTypeOpen.BLUETOOTH -> {
                        if (lockState == LockState.Insight) {
                            loadingState = true
                        }
                        if (model != null) {
                            // Locks without a bleRayonicsCylinder transport are posted as
                            // OpenLockEvent, and all others as OpenRayonicsLockEvent. Both carry
                            // the lock id.
                            if (model.lock.device.key.dto.lock.transports.bleRayonicsCylinder == null) {
                                EventBus.getDefault().post(OpenLockEvent(model.lock.id))
                            } else {
                                EventBus.getDefault().post(OpenRayonicsLockEvent(model.lock.id))
                            }
                        }
                    }
                    // Remote opening is delegated entirely to the bound action; no loading flag is
                    // set here.
                    LockTypeOpen.REMOTE -> {
                        remoteOpen()
                    }
                    LockTypeOpen.SWITCH_BOT -> {
                        // The command toggles: "lock" when the lock reports Opened, and "unlock"
                        // in every other state. The callback forwards the loading flag into this
                        // row.
                        setSwitchBotState(if (lockState == LockState.Opened) "lock" else "unlock") {
                            loadingState = it
                        }
                    }
                    LockTypeOpen.CALL -> {
                        if (model != null) {
                            // With call permission, an ACTION_CALL intent dials the lock's
                            // gsmPhoneNumber. trim with it <= ' ' strips spaces and control
                            // characters from both ends before the number is put after the tel:
                            // prefix. Without the permission, only the permission request is
                            // launched.
                            if (PermissionManager.INSTANCE.hasCall(context)) {
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse(
                                    "tel:" + model.lock.device.key.lock.gsmPhoneNumber.trim { it <= ' ' }
                                )
                                context.startActivity(intent)
                            } else {
                                launcherCall.launch(Manifest.permission.CALL_PHONE)
                            }
                        }
                    }
                    else -> {}
                }
            },
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .weight(1f)
                .height(44.dp),
            enabled = lockState != LockState.Unavailable,
            buttonTheme = types
        ) {
            // The Box stacks the centered title row under the end-aligned battery badge and
            // spinner, which share the CenterEnd position.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AnimatedVisibility(visible = false) {
                        Text(text = lockTypeOpen.name)
                    }
                    Text(
                        text = model?.lock?.displayTitle ?: "",
                        modifier = Modifier,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.sp
                    )
                    // The icon fades between the open and closed drawables whenever lockState
                    // moves into or out of Opened.
                    AnimatedContent(
                        targetState = if (lockState == LockState.Opened) R.drawable.ic_lock_open else R.drawable.ic_lock_closed,
                        modifier = Modifier.padding(start = 8.dp),
                        transitionSpec = { fadeIn() togetherWith fadeOut() }
                    ) { icon ->
                        Icon(painter = painterResource(icon), contentDescription = null)
                    }
                }
                // The battery badge is hidden while loading, so it and the spinner never show
                // together at the same end position.
                if (batteryLevel != null && !loadingState) {
                    Row(
                        modifier = Modifier
                            .height(21.dp)
                            .align(Alignment.CenterEnd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The outlined box holds the percentage, for example "80%" when
                        // batteryLevel is 80.
                        Box(
                            modifier = Modifier
                                .border(1.5.dp, MaterialTheme.colors.surface, RoundedCornerShape(5.5.dp))
                                .padding(horizontal = 5.dp, vertical = 3.dp)
                        ) {
                            Text(
                                text = "$batteryLevel%",
                                modifier = Modifier.align(Alignment.Center),
                                color = MaterialTheme.colors.surface,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 0.sp
                            )
                        }
                        // A narrow 1.5 by 8dp bar drawn right after the outline, like a battery
                        // tip.
                        Box(
                            modifier = Modifier
                                .padding(start = 1.dp)
                                .height(8.dp)
                                .width(1.5.dp)
                                .background(MaterialTheme.colors.surface, RoundedCornerShape(2.dp))
                        ) {}
                    }
                }
                // The spinner is always composed; animatedLoaderScale of 0 makes it invisible when
                // not loading.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(18.dp)
                        .scale(animatedLoaderScale),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
            }
        }

        // Shown for timers above 3600 with the key's scheduleTimeAvailable formatted as day.month
        // hours:minutes in the default locale. At exactly 3600, neither this badge nor the
        // countdown below is shown, because 3600 fails both tests.
        AnimatedVisibility(
            visible = rruleAvailableTimer > 3600,
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .height(44.dp)
                .defaultMinSize(minWidth = 52.dp)
                .background(background)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DefaultText(
                    text = "Available by\n" + (if (model != null) {
                        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
                            .format(model.lock.device.key.scheduleTimeAvailable)
                    } else null),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 14.sp,
                    singleLine = false
                )
            }
        }

        // Shown for timer values from 1 to 3599 inclusive, in a fixed 52dp-wide slot.
        AnimatedVisibility(
            visible = rruleAvailableTimer in 1 until 3600,
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .height(44.dp)
                .width(52.dp)
                .background(background)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(0.dp))
                AnimatedVisibility(visible = true) {
                    // The counter splits the value into minutes and seconds. For 754, 754 / 60
                    // gives "12" here, and 754 % 60 gives "34". The "3" is shown as static text
                    // below, and only the final "4" is animated, so each tick fades just the last
                    // digit.
                    Text(String.format("%02d", rruleAvailableTimer / 60))
                }
                AnimatedVisibility(visible = true) {
                    Text(":")
                }
                AnimatedVisibility(visible = true) {
                    Text(String.format("%02d", rruleAvailableTimer % 60).take(1))
                }
                AnimatedContent(
                    targetState = String.format("%02d", rruleAvailableTimer % 60).takeLast(1),
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { digit ->
                    Text(digit)
                }
            }
        }
    }
}

/**
 * Root of the main area. A one-time effect subscribes to permission state, initializes the profile
 * session if needed and may open the permissions sheet. A Scaffold then hosts a bottom navigation
 * bar and a nested NavHost whose screens are registered by MainBottomNavBuilder. The permission
 * color and last-click time are shared with the builder as state holders, so the screens it
 * registers can read them and update them.
 */
@Composable
fun MainScreen(
    openBottomSheet: (key: String) -> Unit,
    navigateWithBackStack: (String, String) -> Unit,
    activity: Activity,
    viewModel: MainViewModel = viewModel()
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    // Both holders live as long as MainScreen is composed. The permission color starts red until
    // the subscription reports a color.
    val timeLastClick = remember { mutableLongStateOf(0L) }
    val permissionColor = remember { mutableStateOf(Color.Red.toArgb()) }

    // The constant key makes this setup run once when MainScreen enters composition.
    DisposableEffect(true) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The callback receives a nullable color; null leaves the current bottom-bar tint
        // unchanged.
        viewModel.subscribePermissions(context, bluetoothManager.adapter, locationManager) {
            it?.let { permissionColor.value = it.toArgb() }
        }

        // Session setup is skipped when App.instance or its profileManager is null, and also when
        // the session is already initialized.
        App.instance?.profileManager?.let { profileManager ->
            if (!profileManager.session.isInitialized) {
                UiPreferencesManager.setup(activity)
                var profileId = Preferences.getProfileId()
                // TextUtils.isEmpty is true for both null and "", so a missing profile id falls
                // back to "default". That id is stored with setProfile and then used to initialize
                // the session.
                if (TextUtils.isEmpty(profileId)) {
                    profileId = "default"
                    profileManager.setProfile("default")
                }
                profileManager.session.initialize(profileId)
            }
        }

        // Shows the permissions sheet when Bluetooth, location or notifications are not ready
        if (context.getSharedPreferences("first_install", Context.MODE_PRIVATE).getBoolean("first_launch", true)) {
            // The flag is written false before any check. The full check below therefore runs only
            // on the first launch, whether or not the sheet is then dismissed.
            context.getSharedPreferences("first_install", Context.MODE_PRIVATE).edit().putBoolean("first_launch", false).apply()
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            // The checks run in this order: Bluetooth adapter missing or off, then missing
            // Bluetooth or location permission, then GPS provider off or notifications not
            // granted. The first failing check opens the sheet, so it opens at most once.
            if (adapter == null || !adapter.isEnabled) {
                openBottomSheet(MainRoutes.PermissionsShield.INSTANCE.route)
            } else if (!PermissionManager.INSTANCE.hasBluetoothPermission(context) || !PermissionManager.INSTANCE.hasLocationPermission(context)) {
                openBottomSheet(MainRoutes.PermissionsShield.INSTANCE.route)
            } else {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    openBottomSheet(MainRoutes.PermissionsShield.INSTANCE.route)
                }
            }
        } else if (context.getSharedPreferences("first_launch", Context.MODE_PRIVATE).getBoolean("first_update", true)) {
            // On later launches only the adapter and the Bluetooth permission are checked;
            // location and notification state do not open the sheet here.
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (adapter == null || !adapter.isEnabled || !PermissionManager.INSTANCE.hasBluetoothPermission(context)) {
                openBottomSheet(MainRoutes.PermissionsShield.INSTANCE.route)
            }
        }

        onDispose {}
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // MaterialTheme.colors can only be read during composition, so it is read here and passed as a
    // value into the non-composable NavHost builder.
    val colors = MaterialTheme.colors

    // The bottom bar is tinted with the current permission color. The content NavHost takes its
    // top padding from the Scaffold, plus a fixed 50dp bottom padding and the navigation bar
    // inset. Enter and exit transitions are disabled, so switching tabs swaps screens instantly.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            MainBottomNavigation(navController, permissionColor.value)
        },
        content = {
            NavHost(
                navController = navController,
                startDestination = "MainScreen",
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = it.calculateTopPadding())
                    .padding(bottom = 50.dp)
                    .navigationBarsPadding(),
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                // Registers the keys screen (it gets this nested controller, so its details
                // navigation stays inside this NavHost) and the other bottom-navigation screens.
                builder = MainBottomNavBuilder(navController, navigateWithBackStack, openBottomSheet, colors, permissionColor, timeLastClick)
            )
        }
    )
}
