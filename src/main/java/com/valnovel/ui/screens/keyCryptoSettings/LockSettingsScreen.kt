/*
 * Shows the settings form for one lock and saves the user's edits. The lock is looked up once by
 * its id. Opening time and ground floor are held at the top level, because two places change them:
 * the form shows them, and a bottom-sheet wheel (a native NumberPicker) writes new values back
 * through changeValue. The other fields live inside LockSettingsCompose, and Save writes all of
 * them into lock.settings before handing that object to a SettingsSaver built from the model, both
 * ids, the context and hideBottomSheet. Admin keys get a two-tab pager with a configuration page;
 * other keys see only the form.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.app.internal.model.keys.KeepDoorOpenedModel
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultSwitchWithLabel
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.SelectTabRow
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.customViews.ColoredNumberPicker
import com.valnovel.ui.screens.configuration.KeyConfigurationScreen
import java.util.UUID
import kotlinx.coroutines.launch
import app.App
import lock.settings.LockDeviceWrapper
import lock.settings.RestrictionWrapper
import lock.settings.SettingsWrapper

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun LockSettingsScreen(
    lockId: UUID,
    keyId: UUID,
    model: LockSettingsViewModel = viewModel(),
    hideBottomSheet: () -> Unit
) {
    // The sheet's show/hide and the pager's animated scroll are suspend calls, so they are
    // launched in this composition-bound scope.
    val scope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // The lock is fetched once and kept across recompositions; if getLock returns null, the !!
    // throws here and the screen never composes.
    val lock by remember { mutableStateOf(model.getLock(lockId)!!) }
    // Holds the whole KeepDoorOpenedModel, while the form and the wheel work only with its
    // valueSec.
    var valueOpen by remember { mutableStateOf(lock.settings.settings.keepDoorOpened) }
    // Stays null unless the lock's metadata type is "lift"; a null value hides the floor field and
    // keeps the floor out of the saved settings.
    var groundFloor by remember { mutableStateOf<Int?>(if (lock.device.key.dto.lock.metadata.type == "lift") lock.settings.settings.groundFloor else null) }
    // Chooses which field the shared wheel sheet edits and which unit label it shows; it starts as
    // TIME.
    var wheelSheetType by remember { mutableStateOf(WheelSheetType.TIME) }
    val context = LocalContext.current

    // Page 0 is the settings form and page 1 the key configuration; the pager is composed only for
    // admins.
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Read once from the composite key manager; a key id missing from keysById counts as not
    // admin.
    val isAdmin by remember { mutableStateOf(App.component.compositeKeyManagerProvider.get().keysById[keyId]?.isAdmin ?: false) }

    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.3f)
            ) {
                // For TIME the wheel starts at the stored seconds; for FLOOR a null floor is
                // passed as 0.
                WheelAndroidView(
                    modifier = Modifier.align(Alignment.Center),
                    lock = lock,
                    wheelSheetType = wheelSheetType,
                    currentValue = when (wheelSheetType) {
                        WheelSheetType.TIME -> valueOpen.valueSec
                        WheelSheetType.FLOOR -> groundFloor ?: 0
                    },
                    changeValue = { value ->
                        when (wheelSheetType) {
                            // For TIME the wheel's listener sends the picked seconds times 1000,
                            // so picking "5" passes 5000 into this model.
                            WheelSheetType.TIME -> valueOpen = KeepDoorOpenedModel(value)
                            WheelSheetType.FLOOR -> groundFloor = value
                        }
                    }
                )
                // Drawn centred over the wheel but pushed right by 100dp of start padding, so the
                // unit sits beside the selected number.
                DefaultText(
                    text = stringResource(
                        when (wheelSheetType) {
                            WheelSheetType.TIME -> R.string.second
                            WheelSheetType.FLOOR -> R.string.floor
                        }
                    ),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 100.dp),
                )
            }
        },
        modifier = Modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
    ) {
        Column {
            // Only admins get the tab row and pager; the else branch shows the same form with no
            // tabs.
            if (isAdmin) {
                // The selected tab follows pagerState.currentPage, so swiping the pager also moves
                // the tab highlight.
                SelectTabRow(
                    pagerState.currentPage,
                    list = listOf(
                        context.getString(R.string.title_ab_key_settings),
                        context.getString(R.string.title_ab_key_configuration)
                    ),
                    onClick = { index ->
                        scope.launch { pagerState.animateScrollToPage(index) }
                    }
                )
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier,
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    pageSpacing = 0.dp,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    when (page) {
                        // The form gets opening time as plain seconds and the nullable floor, and
                        // reports back only through the saver and openSheet.
                        0 -> LockSettingsCompose(
                            valueOpen.valueSec, groundFloor, lock,
                            saveSettings = SettingsSaver(model, lockId, keyId, context, hideBottomSheet),
                            openSheet = { type ->
                                scope.launch {
                                    wheelSheetType = type
                                    // The type is set before the sheet toggles, so the wheel is
                                    // rebuilt for the tapped field; tapping while the sheet is
                                    // open closes it instead.
                                    if (sheetState.isVisible) sheetState.hide() else sheetState.show()
                                }
                            })

                        // The key configuration page exists only in the admin pager.
                        1 -> KeyConfigurationScreen(keyId = lockId)

                        else -> error("Page index is out of bounds")
                    }
                }
            } else {
                LockSettingsCompose(
                    valueOpen.valueSec, groundFloor, lock,
                    saveSettings = SettingsSaver(model, lockId, keyId, context, hideBottomSheet),
                    openSheet = { type ->
                        scope.launch {
                            // as on the admin page: the wheel is built for the field that was tapped
                            wheelSheetType = type
                            if (sheetState.isVisible) sheetState.hide() else sheetState.show()
                        }
                    })
            }
        }
    }
}

/**
 * Keeps the name, distance and switch states in its own remembered values, seeded from
 * lock.settings, while opening time and floor arrive as parameters owned by the caller. Save is
 * enabled only while some value differs from what is stored.
 */
@Composable
internal fun LockSettingsCompose(
    valueOpen: Int,
    groundFloor: Int?,
    lock: LockDeviceWrapper,
    saveSettings: (SettingsWrapper) -> Unit,
    openSheet: (WheelSheetType) -> Unit
) {
    // Starts from displayTitle, which is also the baseline the Save button compares against.
    var name by remember { mutableStateOf(lock.displayTitle) }
    // Active distance seeded from settings; slider moves update it in steps of 10.
    var slider by remember { mutableIntStateOf(lock.settings.settings.activeDistance) }
    // Read once; if the AutoOpenEnabled restriction is missing, this is false and the whole
    // auto-open section stays hidden.
    val autoOpenEnabled by remember { mutableStateOf(lock.usage.getRestriction(RestrictionWrapper.RestrictionType.AutoOpenEnabled)?.restriction?.boolValue ?: false) }
    var openApproaching by remember { mutableStateOf(lock.settings.settings.autoOpen) }
    var notifyWhenNear by remember { mutableStateOf(lock.settings.settings.notifyWhenClosed) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RectangleShape)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Free text with no length check; any edit that differs from displayTitle enables Save.
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            label = { Text(stringResource(R.string.name)) },
            singleLine = true,
        )
        // Tapping the value asks the parent to open the wheel in TIME mode.
        WheelField(
            value = valueOpen,
            fieldTitle = R.string.opening_time,
            itemTitle = R.string.second,
            openSheet = { openSheet(WheelSheetType.TIME) }
        )
        // Shown only for lifts that have a floor value, matching the condition Save uses before it
        // writes groundFloor.
        AnimatedVisibility(visible = lock.device.key.dto.lock.metadata.type == "lift" && groundFloor != null) {
            WheelField(
                value = groundFloor ?: 0,
                fieldTitle = R.string.ground_floor,
                itemTitle = R.string.floor,
                openSheet = { openSheet(WheelSheetType.FLOOR) }
            )
        }
        Column(
            modifier = Modifier.padding(top = 8.dp)
        ) {
            AnimatedVisibility(visible = autoOpenEnabled) {
                Column {
                    // Both handlers ignore any passed value and flip openApproaching, so each one
                    // toggles the switch.
                    DefaultSwitchWithLabel(
                        title = stringResource(R.string.key_open_approaching),
                        checked = openApproaching,
                        onClick = { openApproaching = !openApproaching },
                        onCheckedChange = { _ -> openApproaching = !openApproaching },
                    )
                    // The distance controls are shown only while approach-opening is on, but the
                    // slider's value is saved either way.
                    AnimatedVisibility(visible = openApproaching) {
                        Column(
                            modifier = Modifier.padding(top = 8.dp)
                        ) {
                            DefaultText(
                                text = stringResource(R.string.k_s_active_distance),
                            )
                            DefaultText(
                                text = stringResource(R.string.k_s_active_distance_description),
                                modifier = Modifier.padding(top = 4.dp),
                                fontSize = 12.sp,
                            )
                            // Each move rounds down to a multiple of 10, e.g. 47.8 → 47 → 47 − 7 =
                            // 40. The range comes from the Min/MaxActiveDistance restrictions, and
                            // the slider is enabled only by the AutoOpenEnabled restriction's
                            // boolean.
                            Slider(
                                value = slider.toFloat(),
                                onValueChange = { slider = it.toInt() - (it.toInt() % 10) },
                                enabled = lock.usage.getRestriction(RestrictionWrapper.RestrictionType.AutoOpenEnabled).restriction.boolValue,
                                valueRange = (lock.usage.getRestriction(RestrictionWrapper.RestrictionType.MinActiveDistance).restriction.intValue.toFloat()..lock.usage.getRestriction(
                                    RestrictionWrapper.RestrictionType.MaxActiveDistance
                                ).restriction.intValue.toFloat()),
                            )
                        }
                    }
                }
            }
            // Unlike approach-opening, this switch does not depend on any restriction and is
            // always shown.
            DefaultSwitchWithLabel(
                title = stringResource(R.string.notify_when_closed),
                checked = notifyWhenNear,
                onClick = { notifyWhenNear = !notifyWhenNear },
                onCheckedChange = { _ -> notifyWhenNear = !notifyWhenNear },
            )
        }

        // onClick changes the same settings object that enabled reads, so after a save the
        // directly copied fields equal their baselines. For example, changing only the name makes
        // name != displayTitle true, which enables Save. For locks that are not lifts, the floor
        // term is always false.
        ButtonWithText(
            modifier = Modifier.padding(top = 16.dp),
            onClick = {
                val settings = lock.settings
                settings.settings.autoOpen = openApproaching
                settings.settings.title = name
                settings.settings.notifyWhenClosed = notifyWhenNear
                settings.settings.activeDistance = slider

                if (lock.device.key.dto.lock.metadata.type == "lift" && groundFloor != null) {
                    // The floor is written only for lifts with a value, so other locks keep
                    // whatever groundFloor they already had.
                    settings.settings.groundFloor = groundFloor
                }
                // Stored in milliseconds
                settings.settings.setKeepDoorOpened(valueOpen * 1000)
                saveSettings(settings)
            },
            enabled = openApproaching != lock.settings.settings.autoOpen ||
                    notifyWhenNear != lock.settings.settings.notifyWhenClosed ||
                    slider != lock.settings.settings.activeDistance ||
                    name != lock.displayTitle ||
                    valueOpen != lock.settings.settings.keepDoorOpened.valueSec ||
                    if (lock.device.key.dto.lock.metadata.type == "lift") groundFloor != lock.settings.settings.groundFloor else false,
            title = R.string.save,
        )
    }
}

/**
 * Wraps ColoredNumberPicker in Compose. Each time update runs, it rebuilds the items, range,
 * current position and listener from the current sheet type, so one view serves both time and
 * floor.
 */
@Composable
private fun WheelAndroidView(
    modifier: Modifier,
    lock: LockDeviceWrapper,
    wheelSheetType: WheelSheetType,
    currentValue: Int,
    changeValue: (Int) -> Unit
) {
    AndroidView(
        factory = { ColoredNumberPicker(it) },
        modifier = modifier
            .fillMaxHeight(1f)
            .fillMaxWidth(),
        update = { picker ->
            var arrayItems = arrayOf<String>()
            val restrictions = lock.usage
            val max = when (wheelSheetType) {
                // TIME bounds come from the opened-time restrictions as seconds; FLOOR bounds come
                // from the ground-floor restrictions as plain integers.
                WheelSheetType.TIME -> restrictions.getRestriction(RestrictionWrapper.RestrictionType.MaxOpenedTime).restriction.timeSpanInSeconds
                WheelSheetType.FLOOR -> restrictions.getRestriction(RestrictionWrapper.RestrictionType.MaxGroundFloor).restriction.intValue
            }
            val min = when (wheelSheetType) {
                WheelSheetType.TIME -> restrictions.getRestriction(RestrictionWrapper.RestrictionType.MinOpenedTime).restriction.timeSpanInSeconds
                WheelSheetType.FLOOR -> restrictions.getRestriction(RestrictionWrapper.RestrictionType.MinGroundFloor).restriction.intValue
            }
            arrayItems = (min..max).toList().map { p -> p.toString() }.toTypedArray()
            // Floors are listed from the highest down
            when (wheelSheetType) {
                WheelSheetType.FLOOR -> arrayItems = arrayItems.reversedArray()
                else -> {}
            }

            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            picker.displayedValues = null
            picker.value = arrayItems.indexOf(currentValue.toString())
            picker.minValue = 0
            picker.maxValue = arrayItems.size - 1
            picker.wrapSelectorWheel = false
            picker.displayedValues = arrayItems
            picker.value = arrayItems.indexOf(currentValue.toString())
            picker.setOnValueChangedListener { _, _, newVal ->
                // Opening time is reported in milliseconds
                val newValue = when (wheelSheetType) {
                    // newVal is an index into arrayItems, so for floors it maps back through the
                    // reversed order: index 0 of ["6","5","4","3"] gives floor 6.
                    WheelSheetType.TIME -> arrayItems[newVal].toInt() * 1000
                    WheelSheetType.FLOOR -> arrayItems[newVal].toInt()
                    else -> return@setOnValueChangedListener
                }
                // Hands the converted value to the caller, which chooses the target field from the
                // current wheelSheetType.
                changeValue(newValue)
            }
        }
    )
}

/**
 * Shows a bold title with a small button labelled with the value and its unit; pressing the button
 * runs openSheet.
 */
@Composable
private fun WheelField(value: Int, @StringRes fieldTitle: Int, @StringRes itemTitle: Int, openSheet: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultText(
            text = stringResource(fieldTitle),
            fontSize = 14.sp,
            fontWeight = FontWeight.W700,
        )
        DefaultButton(
            onClick = openSheet,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            size = Size.SMALL_30,
            shape = RoundedCornerShape(6.dp),
            buttonTheme = ButtonDefaultsTypes.Surface,
        ) {
            // Shows the value with its unit, e.g. "5" plus the seconds string. animateContentSize
            // smooths the button's width change when the number of digits changes.
            DefaultText(
                text = "$value ${stringResource(itemTitle)}",
                modifier = Modifier.animateContentSize(),
                fontSize = 14.sp,
            )
        }
    }
}
