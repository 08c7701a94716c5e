/*
 * Builds the settings screen in Compose. The public SettingsScreen hosts a hidden bottom sheet
 * with a PinScreen, and its content is the private SettingsScreen overload, which lists the
 * general, security and connection blocks. The vibration and GUI-only switches update local
 * Compose state and write their SettingKey at once. The PIN switch only picks a TypePin and opens
 * the sheet, and the PIN success handler then writes the setting and the PIN. The connection
 * slider changes shared state while it is dragged and saves the limit only when the drag ends.
 */
package com.valnovel.ui.screens.settings

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.openy.keyring.R
import com.valnovel.app.private_.database.realm.Database
import com.valnovel.ui.screens.pinCode.PinScreen
import com.valnovel.ui.screens.pinCode.TypePin
import com.valnovel.ui.util.components.DefaultSwitchWithLabel
import com.valnovel.ui.util.components.DefaultText
import app.App
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import settings.Settings.SettingKey
import app.facades.flow.BusinessServiceHolder as SettingsWorker

/**
 * Stateless block: both callbacks for each switch pass the negation of the current state, not the
 * value the switch reports, so a tap on the label or on the switch flips the setting the same way.
 */
@Composable
private fun GeneralBlock(
    stateVibro: Boolean,
    changeVibroState: (Boolean) -> Unit,
    stateGui: Boolean,
    changeGuiState: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
    ) {
        DefaultText(
            text = stringResource(R.string.settings_name_general),
            color = MaterialTheme.colors.onBackground,
            fontSize = 17.sp
        )
        Divider(
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )
        DefaultSwitchWithLabel(
            Modifier,
            title = stringResource(R.string.settings_bz_bzzz),
            checked = stateVibro,
            onCheckedChange = { changeVibroState(!stateVibro) },
            onClick = { changeVibroState(!stateVibro) }
        )
        DefaultSwitchWithLabel(
            Modifier,
            title = stringResource(R.string.gui_only),
            checked = stateGui,
            onCheckedChange = { changeGuiState(!stateGui) },
            onClick = { changeGuiState(!stateGui) }
        )
    }
}

/**
 * Stateless block: checked follows only the state passed in, so the switch does not move until the
 * caller changes that state. changeState gets the requested new value, and enable defaults to
 * true.
 */
@Composable
private fun SecurityBlock(
    state: Boolean,
    changeState: (Boolean) -> Unit,
    enable: Boolean = true
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
    ) {
        DefaultText(
            text = stringResource(R.string.settings_name_security),
            color = MaterialTheme.colors.onBackground,
            fontSize = 17.sp
        )
        Divider(
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )

        DefaultSwitchWithLabel(
            Modifier,
            title = stringResource(R.string.pin_settings_ask_frequency),
            checked = state,
            enabled = enable,
            onCheckedChange = { changeState(!state) },
            onClick = {
                changeState(!state)
            }
        )
    }
}

/**
 * State is shared with the caller and changes on every drag frame; the value is saved only in
 * onValueChangeFinished, once per gesture.
 */
@Composable
fun SettingsItemSlider(title: String, state: MutableState<Float>) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
    ) {
        DefaultText(
            text = title,
            color = MaterialTheme.colors.onBackground,
            fontSize = 17.sp
        )
        Divider(
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        )
        Column {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .offset(y = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left label is fixed at zero, and the right label shows the current rounded
                // slider value.
                DefaultText(
                    text = "0",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500
                )
                // Both transitions are None, so the number is swapped at once with no animation.
                AnimatedContent(
                    targetState = state.value.roundToInt().toString(),
                    transitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
                ) { value ->
                    DefaultText(
                        text = value,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )
                }
            }

            // A range of 0 to 8 with 7 intermediate steps gives 9 stops spaced 1 apart (0, 1, ...,
            // 8), so the value snaps to whole numbers. roundToInt turns a float such as 2.9999
            // into 3.
            Slider(
                value = state.value,
                valueRange = 0f..8f,
                steps = 7,
                onValueChange = {
                    state.value = it
                },
                onValueChangeFinished = {
                    if (App.instance.settingsWorker.connectionSettings.maxBtConnections != state.value.roundToInt()) {
                        // Reached only when the rounded slider value differs from the stored
                        // limit, so dragging from 3 and back to 3 writes nothing.
                        val settingsWorker = App.instance.settingsWorker
                        val maxBtConnections = state.value.roundToInt()
                        val connectionSettings = settingsWorker.connectionSettings
                        // The limit is saved as a string in the setting before the in-memory
                        // connection settings are updated.
                        SettingKey.MaxBtConnections.setString(maxBtConnections.toString())
                        if (connectionSettings.maxBtConnections != maxBtConnections) {
                            connectionSettings.maxBtConnections = maxBtConnections
                            // fails if the communications kit is not initialized yet
                            connectionSettings.communicationsKit.connectionManager
                        }
                    }
                },
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.onPrimary,
                    activeTrackColor = MaterialTheme.colors.onPrimary,
                    inactiveTrackColor = MaterialTheme.colors.primary,
                    activeTickColor = Color.White,
                    inactiveTickColor = Color.White
                )
            )
        }
    }
}

/**
 * Owns the sheet state, the PIN mode and the PIN switch state. The sheet starts collapsed with a
 * peek height of 0 and gestures turned off, so it opens only when the security switch calls
 * expand.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingsScreen() {
    val context = LocalContext.current
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    var typePin by remember { mutableStateOf(TypePin.SET) }
    val navigationBars = WindowInsets.navigationBars.asPaddingValues()

    // Read from the setting once per composition and read again when the sheet collapses, so the
    // switch shows the state stored in the setting.
    var statePin by remember {
        mutableStateOf(SettingKey.AllowPinOnReopen.isEnabled())
    }
    // Keyed on isCollapsed, so the effect runs again each time the sheet opens or closes. Only on
    // collapse does it read the setting again: if the PIN flow succeeded the handler has changed
    // the setting, and if it was abandoned the switch goes back to its old value.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) {
            statePin = SettingKey.AllowPinOnReopen.isEnabled()
        }
    }
    // Called by PinScreen on success. SET turns the option on and stores the entered PIN; CHECK,
    // chosen when the user switches the option off, turns it off and resets the PIN. Any other
    // TypePin does nothing.
    val pinCodeHandler: (String) -> Unit = { pin ->
        when (typePin) {
            TypePin.SET -> {
                SettingKey.AllowPinOnReopen.setBoolean(true)
                // The database and pinStorage get the same value, so both keep the same PIN.
                Database.changePin(context.applicationContext.applicationContext, pin)
                App.instance.pinStorage.setPin(pin)
            }

            TypePin.CHECK -> {
                // turning the PIN off resets it to the default value
                SettingKey.AllowPinOnReopen.setBoolean(false)
                // The same reset value goes to both the database and pinStorage.
                Database.changePin(context.applicationContext.applicationContext, "default")
                App.instance.pinStorage.setPin("default")
            }

            else -> {}
        }
    }

    // The scaffold's inner padding is passed to the settings list below, so the list is laid out
    // inside the area the scaffold gives it.
    BottomSheetScaffold(
        sheetContent = {
            PinScreen(
                Modifier.padding(bottom = 20.dp + navigationBars.calculateBottomPadding()),
                bottomSheetState,
                typePin,
                actionOnSuccess = pinCodeHandler
            )
        },
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(0.dp),
        sheetPeekHeight = 0.dp,
        backgroundColor = MaterialTheme.colors.onError,
        contentColor = MaterialTheme.colors.error
    ) { padding ->
        SettingsScreen(
            Modifier
                .padding(padding)
                .padding(),
            bottomSheetState,
            statePin = statePin,
            setTypePin = {
                typePin = it
            }
        )
    }
}

/**
 * settingsWorker defaults to the App instance's worker. Each local state is read from storage only
 * on first composition through remember, so changes made elsewhere while the screen is shown are
 * not picked up.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SettingsScreen(
    modifier: Modifier,
    sheetState: BottomSheetState,
    settingsWorker: SettingsWorker = App.instance.settingsWorker,
    statePin: Boolean,
    setTypePin: (TypePin) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var stateVibration by remember {
        mutableStateOf(SettingKey.DoBzBzzz.isEnabled())
    }

    var stateOfflineMode by remember {
        mutableStateOf(SettingKey.AllowGuiOnly.isEnabled())
    }

    // Holds the integer limit as a float for the slider and is shared with SettingsItemSlider,
    // which saves it.
    val stateMaxBtConnection = remember {
        mutableStateOf(settingsWorker.connectionSettings.maxBtConnections.toFloat())
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        item {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // The local state is set first so the switch redraws, then the setting is saved.
            GeneralBlock(
                stateVibro = stateVibration,
                changeVibroState = { value ->
                    stateVibration = value

                    SettingKey.DoBzBzzz.setBoolean(value)
                },
                stateGui = stateOfflineMode,
                changeGuiState = { value ->
                    stateOfflineMode = value

                    val connectionSettings = settingsWorker.connectionSettings
                    SettingKey.AllowGuiOnly.setBoolean(value)
                    connectionSettings.guiOnly = value
                    connectionSettings.guiOnlyStateChanged.onNext(value)
                }
            )
        }

        item {
            // Does not change statePin. Turning the switch on chooses SET and turning it off
            // chooses CHECK; the result then depends on the PIN sheet, and statePin is read again
            // when the sheet collapses.
            SecurityBlock(statePin, {
                if (it) {
                    setTypePin(TypePin.SET)
                } else {
                    setTypePin(TypePin.CHECK)
                }
                // expand is a suspend function, so it runs in the remembered scope, which is
                // cancelled when this composable leaves composition.
                scope.launch {
                    sheetState.expand()
                }
            })
        }

        item {
            // Reads the title from the Android Context here, while the other blocks use
            // stringResource.
            val connectionsTitle = context.getString(R.string.settings_name_connections)
            SettingsItemSlider(
                connectionsTitle,
                stateMaxBtConnection
            )
        }
    }
}
