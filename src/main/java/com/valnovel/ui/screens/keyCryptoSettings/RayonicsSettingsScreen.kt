/*
 * Builds the card settings screen for one lock on top of RayonicsSettingsViewModel. Dialog flags,
 * the scan countdown and the list of card ids are collected from the model as Compose state, so
 * the model decides when its own dialogs open and close. Two dialog flags live only in the screen:
 * the scan request dialog and the manual entry dialog. User actions go back to the model with the
 * screen's lockId: a scan starts from the request dialog, while manual entry and paste both feed
 * addCardIdToList. Clearing and saving act on the lock directly, and leaving the screen calls
 * clearSubscriptions on the model.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.text.font.FontWeight
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.theme.appColors
import com.valnovel.ui.theme.textAttention
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Dialog with one text field for a card id. The typed text lives in local state and is handed to
 * writeNewCardId only when Save is pressed. Saving does not close the dialog; only dismissDialog,
 * raised by the Dialog itself, does that, so the caller decides whether the dialog stays open
 * after a save.
 */
@Composable
fun EnterCardManually(
    dismissDialog: () -> Unit,
    writeNewCardId: (String) -> Unit
) {
    var newCardId by remember {
        mutableStateOf("")
    }

    // The FocusRequester is remembered so the same instance is attached to the text field on every
    // recomposition; a new instance each time would detach the requester that the effect below
    // calls.
    val focusRequester by remember { mutableStateOf(FocusRequester()) }

    Dialog (dismissDialog) {
        // The constant key makes this run once, when the dialog content enters composition.
        // Effects run after the composition is applied, so the focusRequester modifier on the text
        // field is already attached when focus is requested.
        LaunchedEffect(key1 = true) {
            focusRequester.requestFocus()
        }
        Surface (
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.settings_rayonics_id),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier
                        .padding(end = 16.dp)
                )
                Text(
                    text = stringResource(id = R.string.settings_rayonics_enter_manually_description),
                    style = MaterialTheme.typography.body2,
                    color = appColors().hint,
                    modifier = Modifier
                        .padding(top = 16.dp)
                )
                DefaultTextField(
                    value = newCardId,
                    onValueChange = {
                        newCardId = it
                    },
                    placeholderText = R.string.settings_rayonics_id_mask,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .focusRequester(focusRequester),
                    errorText = R.string.settings_rayonics_id_error
                )
                // Enabled only for a non-empty id. No other check is made here, so a single space,
                // for example, still enables Save and is passed on as is.
                ButtonWithText(
                    title = R.string.save,
                    onClick = {
                        writeNewCardId(newCardId)
                    },
                    modifier = Modifier
                        .padding(top = 16.dp),
                    enabled = newCardId.isNotEmpty()
                )
            }
        }
    }
}

/**
 * The lockId is passed to every model call that acts on the lock: scanning, clearing and saving.
 * The model comes from viewModel(), so it is scoped to the surrounding ViewModelStoreOwner rather
 * than to this composable.
 */
@Composable
fun RayonicsSettingsScreen(lockId: UUID, model: RayonicsSettingsViewModel = viewModel()) {

    // Each collectAsState subscribes to a model flow and triggers recomposition whenever the model
    // emits a new value.
    val showScanResultDialog by model.scanResultDialogShow.collectAsState()
    val secondsToScan by model.scanCountDown.collectAsState()
    val showConnectingDialog by model.connectingDialog.collectAsState()
    val showSuccessDialog by model.successDialog.collectAsState()
    // These two flags are kept only in composition with remember, not in the model. They are lost
    // whenever this composable leaves composition.
    var showEnterCardManuallyDialog by remember {
        mutableStateOf(false)
    }
    var showScanRequestDialog by remember {
        mutableStateOf(false)
    }
    val scanResultList by model.scanResultList.collectAsState()

    val clipboardManager = LocalClipboardManager.current

    // The constant key means the dispose block runs once, when the screen leaves composition,
    // letting the model drop whatever subscriptions it holds.
    DisposableEffect(key1 = true) {
        onDispose {
            model.clearSubscriptions()
        }
    }

    if (showEnterCardManuallyDialog) {
        EnterCardManually(
            dismissDialog = { showEnterCardManuallyDialog = false },
            writeNewCardId = {
                model.addCardIdToList(it)
            }
        )
    }

    if (showSuccessDialog) {
        SuccessDialog(
            dismissDialog = {
                model.successDialogDismiss()
            }
        )
    }

    if (showConnectingDialog) {
        ConnectingDialog(
            dismissDialog = {
                model.connectingDialogDismiss()
            }
        )
    }

    // The empty dismiss lambda ignores back presses and outside taps, so this dialog closes only
    // when the model sets scanResultDialogShow back to false.
    if (showScanResultDialog) {
        ScanResultDialog(
            scanCountDown = secondsToScan
        ) {

        }
    }

    if (showScanRequestDialog) {
        // The request dialog is hidden before the scan starts. The slider's whole-second value
        // goes to scanCards together with the lockId.
        ScanRequestDialog(
            startScan = {
                showScanRequestDialog = false
                model.scanCards(lockId, it)
            },
            enterCardManually = {
                showScanRequestDialog = false
                showEnterCardManuallyDialog = true
            },
            dismissDialog = {
                showScanRequestDialog = false
            }
        )
    }

    // Weights split the space left after unweighted children in proportion. With 1f and 0.23f, the
    // list gets about 1/1.23 ≈ 81% of the height and the bottom buttons about 19%.
    Column (
        modifier = Modifier
            .padding(16.dp)
            .navigationBarsPadding()
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items carry no key, so each row is identified by its position in the list.
            items(scanResultList) {
                Text(text = it)
            }
            item {
                ButtonWithText(
                    title = R.string.settings_rayonics_scan,
                    onClick = {
                        showScanRequestDialog = true
                    },
                )
            }
            item {
                TextButton(
                    onClick = {
                        clipboardManager.setText(AnnotatedString(scanResultList.joinToString("\n")))
                    }
                ) {
                    Text(text = stringResource(id = android.R.string.copy))
                }
            }
            item {
                TextButton(
                    onClick = {
                        clipboardManager.getText()?.let { model.addCardIdToList(it.text) }
                    }
                ) {
                    Text(text = stringResource(id = android.R.string.paste))
                }
            }
        }
        Column (
            modifier = Modifier
                .weight(0.23f)
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        ) {
            // Calls removeAllPermissions for the lock whatever the current list holds, including
            // when the list is empty.
            ButtonWithText(
                title = R.string.clear_cards,
                onClick = {
                    model.removeAllPermissions(lockId)
                },
                buttonTheme = ButtonDefaultsTypes.BackgroundWarning,
            )
            // Save stays disabled until at least one id is in the list; the model then writes the
            // permissions for lockId.
            ButtonWithText(
                title = R.string.save_cards,
                enabled = scanResultList.isNotEmpty(),
                onClick = {
                    model.updateLockPermission(lockId)
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                ,
            )
        }
    }
}

/**
 * Lets the user choose a scan duration or switch to manual entry. The slider value is a Float, so
 * it is rounded to whole seconds both for the label and for startScan.
 */
@Composable
private fun ScanRequestDialog(
    startScan: (Int) -> Unit,
    enterCardManually: () -> Unit,
    dismissDialog: () -> Unit
) {
    // The default scan length is 10 seconds. It is kept in remember, so it resets each time the
    // dialog is opened again.
    var scanTimeValue by remember {
        mutableStateOf(10.0f)
    }

    Dialog(dismissDialog) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(text = stringResource(id = R.string.settings_rayonics_choice_method),
                    style = MaterialTheme.typography.h6,
                )

                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_nfc_40),
                        contentDescription = null,
                        modifier = Modifier
                            .size(72.dp)
                            .padding(end = 8.dp)
                    )
                    Column {
                        Text(text = stringResource(id = R.string.settings_rayonics_scan),
                            style = MaterialTheme.typography.subtitle1,
                        )
                        Text(text = stringResource(id = R.string.settings_rayonics_scan_description),
                            style = MaterialTheme.typography.body2,
                            color = appColors().hint,
                            modifier = Modifier
                                .padding(top = 8.dp)
                        )
                    }
                }

                Text(text = stringResource(id = R.string.settings_rayonics_scan_timeout, scanTimeValue.roundToInt()),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                )
                // With range 1..25 and 23 steps there are 23 inner stops plus the two ends, giving
                // 25 positions spaced one apart: 1, 2, …, 25. roundToInt absorbs float drift, so a
                // stored 9.9999 still shows and sends 10.
                Slider(
                    valueRange = 1f..25f,
                    steps = 23,
                    value = scanTimeValue,
                    onValueChange = {
                        scanTimeValue = it
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                )

                ButtonWithText(
                    title = R.string.settings_rayonics_start_scan,
                    onClick = { startScan(scanTimeValue.roundToInt()) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )

                // Transparent background colours make this look like a plain link under the main
                // Start button.
                TextButton(
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent
                    ),
                    onClick = enterCardManually,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                ) {
                        Text(text = stringResource(id = R.string.settings_rayonics_scan_manually),
                            style = MaterialTheme.typography.button,
                            color = textAttention,
                        )
                }
            }
        }
    }
}

/**
 * Wraps ConnectingScreen in a Dialog. dismissDialog is forwarded to the Dialog, which raises it on
 * back press or an outside tap with the default dialog properties.
 */
@Composable
fun ConnectingDialog(
    dismissDialog: () -> Unit
) {
    Dialog(dismissDialog) {
        ConnectingScreen()
    }
}

/**
 * A 120dp-high card with a small progress circle and the "connecting" text under it, centred.
 */
@Composable
private fun ConnectingScreen() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        // fillMaxSize stretches the column over the card's fixed 120dp, so the centred arrangement
        // places the spinner and text in the middle vertically.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = MaterialTheme.colors.primary,
                strokeWidth = 1.dp
            )
            DefaultText(
                stringResource(id = R.string.rayonics_state_connecting),
                modifier = Modifier.padding(top = 16.dp),
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Shows the remaining scan seconds as plain text. The number changes whenever the caller
 * recomposes it with a new scanCountDown value.
 */
@Composable
fun ScanResultDialog(
    scanCountDown: Int,
    dismissDialog: () -> Unit
){
    Dialog(dismissDialog) {
            Surface(
                shape = RoundedCornerShape(16.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
            ) {
                Text(text = scanCountDown.toString(),
                    modifier = Modifier
                        .padding(24.dp)
                )
            }

    }
}

/**
 * Fixed confirmation dialog with the success text only. It has no button, so it closes only
 * through dismissDialog from a back press or an outside tap.
 */
@Composable
fun SuccessDialog(
    dismissDialog: () -> Unit
) {
    Dialog(dismissDialog) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
        ) {
            Text(text = stringResource(id = R.string.settings_rayonics_success),
                style = MaterialTheme.typography.h6,
                modifier = Modifier
                    .padding(24.dp)
            )
        }
    }
}
