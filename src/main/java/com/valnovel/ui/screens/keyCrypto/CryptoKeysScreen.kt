/*
 * Shows the locks that belong to one key as a scrolling list of cards, each with the lock's
 * settings, a schedule countdown and a row of open buttons. CryptoKeysScreen collects the view
 * model's locks, keeps those that lockBelongsTo matches for the key, wraps each in a TileModel and
 * renders one CryptoKeyItem per lock. CryptoKeyItem decides which buttons exist with
 * getAllAvailableButtons, using the key's schedule validity and the lock's transports, phone
 * number and device features. Each LockItem subscribes to its own LockState flow to enable and
 * colour itself. On a tap it posts an EventBus open event, calls the remote callback or starts a
 * phone call.
 */
package com.valnovel.ui.screens.keyCrypto

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.app.internal.OpenLockEvent
import com.valnovel.app.internal.OpenRayonicsLockEvent
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.models.TileModel
import com.valnovel.ui.theme.background
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import de.greenrobot.event.EventBus
import okhttp3.Cookie as AuthCookie
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lock.settings.LockDeviceWrapper
import lock.settings.RestrictionWrapper
import locks.LockState

/**
 * Builds one lock card: a title row with a menu button, info rows, a schedule timer and the open
 * buttons. The button list is recomputed when the schedule timeout reaches zero.
 */
@Composable
fun CryptoKeyItem(
    keyId: UUID,
    tileModel: TileModel,
    openBottomSheet: (key: String) -> Unit,
    remoteOpen: (lockAddressId: String, keyName: String, timezoneOffset: Int) -> Unit,
    getCompositeKeyType: () -> SmartKeyType,
    subscribeLock: (ButtonType) -> Flow<LockState>,
) {
    val context = LocalContext.current
    // The button list is computed once per tile model and remembered. It is refreshed only by the
    // schedule-timeout effect below. A null rruleValid() counts as valid, so the buttons are
    // shown.
    var availableButtons by remember(tileModel) {
        mutableStateOf(
            getAllAvailableButtons(
                tileModel.lock.device.key.rruleValid() ?: true,
                tileModel.lock.device.key.privateDto.lock.transports,
                tileModel.lock.device.key.lock.gsmPhoneNumber,
                tileModel.lock.device.key.privateDto.authCookieWithRequest,
                context
            )
        )
    }

    // The info rows are rebuilt on every recomposition. The distance entry's value is null unless
    // visibleAutoOpen holds, and a null value makes the loop below skip that entry.
    val listItems = listOf(
        InfoLockItem(
            title = R.string.timeField,
            icon = R.drawable.ic_time,
            value = tileModel.lock.settings.settings.keepDoorOpened.valueSec.toString() + context.getString(
                R.string.second
            ),
            type = InfoLockType.TIME
        ),
        InfoLockItem(
            title = R.string.distanceField,
            icon = R.drawable.ic_distance,
            value = tileModel.lock.run {
                if (visibleAutoOpen(this)) settings.settings.activeDistance.toString()
                else null
            },
            type = InfoLockType.DISTANCE
        ),
    )

    // Starts at 0 and survives recomposition. The same state object is handed to the click action
    // each time.
    val timeLastClick = remember { mutableStateOf(0L) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    tileModel.lock.displayTitle,
                    modifier = Modifier.padding(start = 14.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // The click action gets the tile, the bottom-sheet opener, the key id, the
                // composite key type provider and the shared last-click state.
                IconButton(onClick = CryptoKeyItemClickAction(tileModel, openBottomSheet, keyId, getCompositeKeyType, timeLastClick)) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            }
            Column(
                modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Only entries with a non-null value are drawn, in list order. Index 1 is the
                // distance entry's position in listItems.
                listItems.forEachIndexed { index, item ->
                    item.value?.let { value ->
                        when (item.type) {
                            InfoLockType.DISTANCE -> {
                                // The distance row is shown only while auto-open is switched on
                                if (index == 1 && tileModel.lock.settings.settings.autoOpen) {
                                    InfoKeyItem(item.title, item.icon, value)
                                }
                            }
                            // Battery values are shown without an icon and with a percent sign
                            // appended, so "80" renders as "80%".
                            InfoLockType.BATTERY -> InfoKeyItemWithoutIcon(item.title, value + "%")
                            else -> InfoKeyItem(item.title, item.icon, value)
                        }
                    }
                }
            }

            // Starts from 0 until the flow emits. That drives both the button refresh below and
            // TimerScreen, which shows nothing at 0.
            val scheduleTimeOut by tileModel.lock.device.key.scheduleTimeOutAvailableState.collectAsState(0)

            // Re-evaluate the buttons once the schedule timeout has run out
            LaunchedEffect(scheduleTimeOut == 0) {
                availableButtons = getAllAvailableButtons(
                    tileModel.lock.device.key.rruleValid() ?: true,
                    tileModel.lock.device.key.privateDto.lock.transports,
                    tileModel.lock.device.key.lock.gsmPhoneNumber,
                    tileModel.lock.device.key.privateDto.authCookieWithRequest,
                    context
                )
            }

            TimerScreen(scheduleTimeOut, tileModel.lock.device.key.scheduleTimeAvailable)

            // An empty list, for example from an invalid schedule, hides the whole button row with
            // an animation instead of leaving an empty row.
            AnimatedVisibility(visible = availableButtons.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Buttons share the row width equally through weight(1f), so two buttons each
                    // take half the row.
                    availableButtons.forEach { type ->
                        LockItem(
                            modifier = Modifier.weight(1f),
                            subscribeLock = subscribeLock,
                            type = type,
                            tileModel = tileModel,
                            // the lock's internet address and keep-open time, as the view model's open takes them
                            remoteOpen = OpenRemoteLockAction(tileModel, remoteOpen)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Entry point for a key's lock list. The initial tiles are shown until the first filtered result
 * replaces them.
 */
@Composable
fun CryptoKeysScreen(
    keyId: UUID,
    openBottomSheet: (key: String) -> Unit,
    viewModel: CryptoKeysViewModelInterface = viewModel<CryptoKeysViewModel>(),
    initial: List<TileModel> = emptyList()
) {
    // Seeded with the locks of the initial tiles, so the first frame has data before the view
    // model's flow emits.
    val tileModels by viewModel.locks.collectAsState(initial.map { it.lock })
    var locks by remember { mutableStateOf(initial) }
    val listState = rememberLazyListState()

    // Reruns whenever the collected list changes. Filtering and wrapping run on
    // Dispatchers.Default, and the result is written back to locks, which recomposes the
    // LazyColumn.
    LaunchedEffect(tileModels) {
        locks = withContext(Dispatchers.Default) {
            tileModels.filter { viewModel.lockBelongsTo(keyId, it.id) }.map { TileModel(it) }
        }
    }

    Scaffold(backgroundColor = MaterialTheme.colors.background) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            state = listState
        ) {
            // Each tile gets its own provider and subscriber objects built from the view model and
            // that tile. The view model's openRemoteLock is passed as the remote-open callback.
            items(locks) { tileModel ->
                CryptoKeyItem(
                    keyId = keyId,
                    tileModel = tileModel,
                    openBottomSheet = openBottomSheet,
                    remoteOpen = viewModel::openRemoteLock,
                    getCompositeKeyType = CompositeKeyTypeProvider(viewModel, tileModel),
                    subscribeLock = CryptoKeyLockSubscriber(viewModel, tileModel),
                )
            }
        }
    }
}

/**
 * An info row: a bold title over the first 67% of the width, then an icon and the value in a
 * nested row.
 */
@Composable
private fun InfoKeyItem(
    @StringRes title: Int,
    @DrawableRes icon: Int,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultText(
            stringResource(title),
            modifier = Modifier.fillMaxWidth(0.67f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        // The nested row is measured after the title, so its 0.7 fraction applies to the width
        // left over.
        Row(
            modifier = Modifier.fillMaxWidth(0.7f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty content description leaves the icon decorative for accessibility services.
            Image(painter = painterResource(icon), contentDescription = "")
            DefaultText(
                value,
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The same layout as InfoKeyItem without the icon. It is used for the battery row.
 */
@Composable
private fun InfoKeyItemWithoutIcon(
    @StringRes title: Int,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultText(
            stringResource(title),
            modifier = Modifier.fillMaxWidth(0.67f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Row(
            modifier = Modifier.fillMaxWidth(0.7f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DefaultText(
                value,
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * A card with a single SWITCH_BOT button. The button's current LockState is handed to
 * switchBotOpen on a tap.
 */
@Composable
fun SwitchBotItem(
    keyId: UUID,
    tileModel: TileModel,
    subscribeLock: (ButtonType) -> Flow<LockState>,
    switchBotOpen: (LockState) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    tileModel.lock.displayTitle,
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                LockItem(
                    modifier = Modifier.weight(1f),
                    subscribeLock = subscribeLock,
                    type = ButtonType.SWITCH_BOT,
                    tileModel = tileModel,
                    switchBotOpen = switchBotOpen
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * One action button. Its enabled state and colour come from the LockState flow that subscribeLock
 * returns for this button type, and its tap action depends on the type.
 */
@Composable
internal fun LockItem(
    modifier: Modifier,
    subscribeLock: (ButtonType) -> Flow<LockState>,
    type: ButtonType,
    tileModel: TileModel,
    remoteOpen: () -> Unit = {},
    switchBotOpen: (LockState) -> Unit = {},
) {
    var lockState by remember { mutableStateOf(LockState.Unavailable) }
    val context = LocalContext.current
    // The result callback is empty, so granting the call permission does not place a call. The
    // user has to tap the button again.
    val launcherCall =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Keyed on the lock and the type, so a change of either resubscribes. Until the first
    // emission the state stays Unavailable and the button is disabled.
    LaunchedEffect(tileModel, type) {
        subscribeLock(type).collect { lockState = it }
    }
    DefaultButton(
        onClick = {
            when (type) {
                // The Rayonics event is posted only when the lock has a bleRayonicsCylinder
                // transport. Otherwise the generic OpenLockEvent goes out with the same lock id.
                ButtonType.BLUETOOTH -> {
                    if (tileModel.lock.device.key.dto.lock.transports.bleRayonicsCylinder == null) {
                        EventBus.getDefault().post(OpenLockEvent(tileModel.lock.id))
                    } else {
                        EventBus.getDefault().post(OpenRayonicsLockEvent(tileModel.lock.id))
                    }
                }
                ButtonType.REMOTE -> remoteOpen()
                ButtonType.CALL -> {
                    // ACTION_CALL dials without a confirmation screen, which is why the CALL_PHONE
                    // permission is checked first.
                    if (PermissionManager.INSTANCE.hasCall(context)) {
                        val intent = Intent(Intent.ACTION_CALL)
                        // The trim drops spaces and control characters at both ends, so " 123\n"
                        // becomes "tel:123".
                        intent.data = Uri.parse(
                            "tel:" + tileModel.lock.device.key.lock.gsmPhoneNumber.trim { it <= ' ' }
                        )
                        context.startActivity(intent)
                    } else {
                        launcherCall.launch(Manifest.permission.CALL_PHONE)
                    }
                }
                ButtonType.SWITCH_BOT -> switchBotOpen(lockState)
            }
        },
        modifier = modifier.height(44.dp),
        enabled = lockState != LockState.Unavailable,
        buttonTheme = when (lockState) {
            LockState.Opened -> ButtonDefaultsTypes.StateOpen
            else -> ButtonDefaultsTypes.Default
        }
    ) {
        // The SwitchBot button shows a text label. All other types show an icon picked by type.
        if (type == ButtonType.SWITCH_BOT) {
            DefaultText("SwitchBot", fontSize = 16.sp)
        } else {
            Icon(
                painter = painterResource(
                    when (type) {
                        ButtonType.BLUETOOTH -> R.drawable.ic_bluetooth
                        ButtonType.REMOTE -> R.drawable.ic_internet
                        ButtonType.CALL -> R.drawable.ic_call
                        ButtonType.SWITCH_BOT -> R.drawable.ic_bug
                    }
                ),
                contentDescription = ""
            )
        }
    }
}

/**
 * Shows either the date when the key becomes available or a mm:ss countdown. Above 3600 seconds
 * the date row is shown, from 1 to 3599 the countdown is shown, and at 0 or exactly 3600 neither
 * is shown.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ColumnScope.TimerScreen(
    availableTimeSeconds: Int,
    scheduleTimeAvailable: Long?
) {
    val isSchedule = availableTimeSeconds > 3600
    AnimatedVisibility(
        visible = isSchedule,
        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .height(44.dp)
                .fillMaxWidth()
                .background(background),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pattern gives day.month hour:minute in the device's default locale and time
            // zone.
            DefaultText(
                "Available by: " + SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(scheduleTimeAvailable),
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp,
                singleLine = true
            )
        }
    }
    // For example, 125 seconds gives minutes "02" and seconds "05". That splits into the static
    // tens digit "0" and the animated units digit "5", so the row reads 02:05.
    AnimatedVisibility(visible = availableTimeSeconds in 1 until 3600) {
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .height(44.dp)
                .fillMaxWidth()
                .background(background),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Minutes never exceed 59 here because this row shows only below 3600 seconds, so two
            // digits are always enough.
            Spacer(modifier = Modifier.width(0.dp))
            AnimatedVisibility(visible = true) {
                DefaultText("%02d".format(availableTimeSeconds / 60), fontSize = 14.sp)
            }
            AnimatedVisibility(visible = true) {
                DefaultText(":", fontSize = 14.sp)
            }
            AnimatedVisibility(visible = true) {
                DefaultText("%02d".format(availableTimeSeconds % 60).take(1), fontSize = 14.sp)
            }
            // Only the last seconds digit is animated on change
            AnimatedContent(
                targetState = "%02d".format(availableTimeSeconds % 60).takeLast(1),
                transitionSpec = { slideInVertically { it } with slideOutVertically { -it } }
            ) { digit ->
                DefaultText(digit, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Auto-open counts as visible only when the usage restriction AutoOpenEnabled allows it and the
 * lock's autoOpen setting is on.
 */
private fun visibleAutoOpen(lock: LockDeviceWrapper): Boolean {
    return lock.usage.getRestriction(RestrictionWrapper.RestrictionType.AutoOpenEnabled).restriction.boolValue
            && lock.settings.settings.autoOpen
}

/**
 * Any one of the three Bluetooth transport entries is enough to offer the Bluetooth button.
 */
private fun checkBluetoothButton(dto: TransportDto): Boolean {
    return dto.ble != null || dto.bluetooth != null || dto.bluetoothLe != null
}

/**
 * True when the lock's internet transport has a non-empty URL. A missing internet transport or a
 * null URL gives false.
 */
private fun checkRemoteButton(dto: TransportDto, id: AuthCookie?): Boolean {
    return !dto.internet?.url.isNullOrEmpty()
}

/**
 * All three must hold: a GSM transport, a non-empty phone number (null counts as empty) and a
 * device that reports telephony support.
 */
private fun checkCallButton(dto: TransportDto, phone: String?, context: Context): Boolean {
    return dto.gsm != null
            && TextUtils.isEmpty(phone).not()
            && context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}

/**
 * Returns the buttons to show, always in the order Bluetooth, remote, call. For example, a lock
 * with a ble transport and a GSM transport, the phone number "123" and a telephony-capable device
 * gives [BLUETOOTH, CALL].
 */
internal fun getAllAvailableButtons(
    valid: Boolean,
    dto: TransportDto,
    phone: String?,
    id: AuthCookie?,
    context: Context
): List<ButtonType> {
    val buttonTypes = mutableListOf<ButtonType>()

    // An invalid key schedule returns an empty list before any transport is checked, so no buttons
    // are offered at all.
    if (!valid) {
        return buttonTypes
    }

    if (checkBluetoothButton(dto)) buttonTypes.add(ButtonType.BLUETOOTH)
    if (checkRemoteButton(dto, id)) buttonTypes.add(ButtonType.REMOTE)
    if (checkCallButton(dto, phone, context)) buttonTypes.add(ButtonType.CALL)

    return buttonTypes
}
