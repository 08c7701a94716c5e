/*
 * Shows a PIN entry card with four indicator dots and a three-column keypad, and decides what
 * happens once four digits have been entered. PinScreen owns the confirmation-step flag pinReplace
 * and sends every key press to the view model, which exposes the entered pin as a StateFlow.
 * PinField collects that flow and, at four digits, acts according to TypePin. SET asks for the pin
 * twice and calls setPin only when both entries match. CHECK and REQUEST compare the entry with
 * the UserPincode setting. A wrong pin starts a short shake of the dots, and clearPin is then
 * called.
 */
package com.valnovel.ui.screens.pinCode

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.BottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isFinite
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import services.Services
import settings.Settings

/**
 * One digit key, where the position is both the label and the value passed to clickPinItem.
 */
@Composable
fun KeyboardItem(
    position: Int,
    clickPinItem: (Int) -> Unit
) {
    DefaultButton(
        onClick = { clickPinItem.invoke(position) },
        buttonTheme = ButtonDefaultsTypes.Transparent,
        size = Size.LARGE,
        contentPadding = PaddingValues(all = 0.dp),
        content = {
            DefaultText(
                text = position.toString(),
                fontSize = 32.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PinField(
    sheetState: BottomSheetState?,
    typePin: TypePin,
    actionOnSuccess: (String) -> Unit,
    pinReplace: MutableState<Boolean>,
    pinState: StateFlow<String>,
    clearPin: () -> Unit,
    setPin: () -> Unit
) {
    // Recomposes on each pin emitted by the view model; its length drives the dots and the
    // completion effect below.
    val pinCode = pinState.collectAsState(initial = "").value
    // Holds the first entry in SET mode; an empty value means the first entry has not been made
    // yet.
    val pinCodeReplace = remember { mutableStateOf("") }
    // Raised on a mismatch; it switches the shake target from 0dp to 20dp.
    var wrongPinState by remember { mutableStateOf(false) }

    // horizontal shake of the pin dots after a wrong pin
    val wrongPinAnim by animateDpAsState(
        targetValue = if (wrongPinState) 20.dp else 0.dp,
        animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f),
    )

    // Keyed on the sheet's settled value, so it runs on first composition and whenever the sheet
    // settles in a new state; on expansion it restarts the SET flow from the first entry, so a
    // reopened sheet never resumes a half-finished confirmation.
    LaunchedEffect(key1 = sheetState?.currentValue) {
        if (sheetState?.isExpanded == true) {
            pinReplace.value = false
            pinCodeReplace.value = ""
            clearPin()
        }
    }

    // Runs on every animated offset change; on the first frame after wrongPinState goes true, it
    // lowers the flag again so the spring bounces back toward 0dp, giving a brief shake with its
    // low damping, and calls clearPin.
    LaunchedEffect(key1 = wrongPinAnim) {
        if (wrongPinAnim.isFinite && wrongPinState) {
            wrongPinState = false
            clearPin()
        }
    }

    // Keyed on the length, so it runs once per change of length and acts only when the length is
    // exactly 4; calling clearPin lowers the length, which lets the next full entry trigger it
    // again.
    LaunchedEffect(key1 = pinCode.length) {
        if (pinCode.length == 4) {
            when (typePin) {
                TypePin.SET -> {
                    // First pass: keep the entry, empty the field and set pinReplace so the title
                    // asks for confirmation.
                    if (pinCodeReplace.value.isEmpty()) {
                        pinCodeReplace.value = pinCode
                        clearPin()
                        pinReplace.value = true
                    } else {
                        // Second pass: for example 1234 then 1234 stores the pin, allows the PIN
                        // on reopen and collapses the sheet if there is one, while 1234 then 1243
                        // shakes and resets to the first entry.
                        if (pinCode == pinCodeReplace.value) {
                            setPin.invoke()
                            Settings.SettingKey.AllowPinOnReopen.setBoolean(true)
                            sheetState?.collapse()
                        } else {
                            wrongPinState = true
                            clearPin()
                            pinReplace.value = false
                            pinCodeReplace.value = ""
                        }
                    }
                }

                TypePin.CHECK -> {
                    // On a mismatch only the flag is set; the wrong-pin effect above then calls
                    // clearPin.
                    if (pinCode == Settings.SettingKey.UserPincode.getString()) {
                        actionOnSuccess.invoke(pinCode)
                        sheetState?.collapse()
                    } else {
                        wrongPinState = true
                    }
                }
                TypePin.REQUEST -> {
                    // Same comparison as CHECK, but the sheet stays open; closing it is left to
                    // actionOnSuccess.
                    if (pinCode == Settings.SettingKey.UserPincode.getString()) actionOnSuccess.invoke(pinCode) else wrongPinState = true
                }
            }
        }
    }

    // The offset moves the whole row of dots, which is what makes the shake visible.
    Row(
        modifier = Modifier
            .height(64.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .offset(x = wrongPinAnim),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = 16.dp)
    ) {

        // A dot is filled when its index is below the length, and the dot at index == length, the
        // next one to fill, grows to 23dp; with length 2, dots 0 and 1 are filled, dot 2 is
        // enlarged and dot 3 is plain, and at length 4 none is enlarged.
        repeat(times = 4, action = { index ->

            val size by animateDpAsState(
                targetValue = if (pinCode.length == index) 23.dp else 16.dp)

            val color by animateColorAsState(
                targetValue = if (pinCode.length > index) MaterialTheme.colors.primary
                else MaterialTheme.colors.onPrimary
            )

            Box(modifier = Modifier
                .size(size = size)
                .border(2.dp, color, CircleShape)
            )

        })

    }

}

/**
 * A null sheetState means the screen is not inside a bottom sheet, which changes what the exit key
 * does.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PinScreen(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState?,
    typePin: TypePin,
    viewModel: PinCodeViewModelInterface = viewModel<PinCodeViewModel>(),
    actionOnSuccess: (pin: String) -> Unit,
) {

    // Kept here and shared with PinField so that the title can follow the SET confirmation step.
    val pinReplace = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // The constant key makes this run once each time the screen enters composition; in REQUEST
    // mode it also offers the biometric prompt with the same success callback.
    LaunchedEffect(key1 = true) {
        if (typePin == TypePin.REQUEST)
            viewModel.showBiometricDialog(
                context,
                actionOnSuccess
            )
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.background,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DefaultText(
                text =
                when (typePin) {
                    TypePin.REQUEST -> ""
                    TypePin.SET -> if (!pinReplace.value) stringResource(id = R.string.auth_subtitle_pin_new) else stringResource(id = R.string.auth_subtitle_pin_new_confirm)
                    // CHECK reuses the confirmation subtitle.
                    TypePin.CHECK -> stringResource(id = R.string.auth_subtitle_pin_new_confirm)
                },
                fontWeight = FontWeight.Medium
            )

            PinField(
                sheetState = sheetState,
                typePin = typePin,
                actionOnSuccess = actionOnSuccess,
                pinReplace = pinReplace,
                pinState = viewModel.getPinCode(),
                clearPin = { viewModel.clearPinCode() },
                setPin = { viewModel.setPin(context.applicationContext) }
            )

            Spacer(modifier = Modifier.height(50.dp))

            // keypad: digits 1-9, logout, 0, erase last digit
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(16.dp),
                userScrollEnabled = false
            ) {
                // The grid fills row by row, so 1 to 9 take the first three rows and the fourth
                // row is exit, 0 and erase.
                repeat(9) {
                    item {
                        KeyboardItem(
                            position = it + 1,
                            clickPinItem = { position -> viewModel.clickPinItem(position) }
                        )
                    }
                }

                item {
                    DefaultButton(
                        onClick = {
                            val startWorker = Services.startWorker
                            if (sheetState != null) {
                                // Inside a sheet, exit collapses it, and only after the collapse
                                // finishes does it turn off the PIN on reopen.
                                scope.launch {
                                    sheetState.collapse()
                                    Settings.SettingKey.AllowPinOnReopen.setBoolean(false)
                                }
                            } else {
                                // Outside a sheet, exit asks for confirmation through a dialog
                                // before logging out.
                                InformationDialog(context).showWithButton(
                                    context.getString(R.string.logout_title),
                                    context.getString(R.string.logout_text),
                                    {
                                        // Logout runs on a one-off background scope that cancel()
                                        // ends once logout returns; startWorker.start is called
                                        // right away and does not wait for it.
                                        CoroutineScope(Dispatchers.Default).launch {
                                            Services.authWorker.logout("User interaction logout")
                                            cancel()
                                        }
                                        startWorker.start("")
                                    },
                                    false
                                )
                            }
                        },
                        buttonTheme = ButtonDefaultsTypes.Transparent,
                        size = Size.LARGE,
                        content = {
                            Icon(imageVector = Icons.Filled.ExitToApp, contentDescription = null)
                        }
                    )
                }

                item {
                    KeyboardItem(
                        position = 0,
                        clickPinItem = { position -> viewModel.clickPinItem(position) }
                    )
                }

                // Erase key: asks the view model to drop the last entered digit.
                item {
                    DefaultButton(
                        onClick = { viewModel.dropLast() },
                        buttonTheme = ButtonDefaultsTypes.Transparent,
                        size = Size.LARGE,
                        content = {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    )
                }
            }
        }


    }

}
