/*
 * Builds a screen for adding a device identified by rayonicsId, where the user first picks self
 * usage or server usage and one of three animated panels is shown to match. The choice is kept in
 * the view model's nullable serverMode: null shows the chooser, false shows a spinner panel, and
 * true shows a server field with QR scanning. Both mode panels start lock creation through
 * createLock; self usage does it as soon as its panel appears, and server mode does it when the
 * button is pressed. The view model reports the outcome through callbacks registered when the
 * screen enters composition and removed when it leaves, and both outcomes navigate to the main
 * screen.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.rayonics

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.components.SquareImageButtonWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.Messages

@Composable
fun RayonicsScreen(
    rayonicsId: String,
    navigateToMainScreen: suspend CoroutineScope.() -> Unit,
    goBack: () -> Unit,
    model: RayonicsCreateViewModel = viewModel(),
) {
    val coroutineScope = rememberCoroutineScope()
    // The initial null keeps the chooser panel visible until the model's flow emits a mode.
    val serverMode by model.serverMode.collectAsState(initial = null)
    // Starting from an empty string keeps the add button disabled until a server value arrives.
    val serverValue by model.serverValue.collectAsState(initial = "")
    // Collected without an initial value, so this flow is a StateFlow whose current value is read
    // at once.
    val loadingCreate by model.loadingCreate.collectAsState()

    val context = LocalContext.current

    // The constant key makes this run once each time the screen enters composition, not on
    // recomposition; onDispose removes the callbacks when the screen leaves.
    DisposableEffect(true) {
        model.enableCreateMode(
            onSuccess = {
                coroutineScope.launch {
                    Messages.show(R.string.device_added)
                    // The navigation lambda is suspend with a CoroutineScope receiver, so it runs
                    // inside the remembered scope, which is cancelled if the screen leaves
                    // composition first.
                    navigateToMainScreen()
                }
            },
            onError = {
                coroutineScope.launch {
                    // The message is shown only when the flag is true; when it is false the error
                    // still sends the user to the main screen, just without a message.
                    if (it) Messages.show(R.string.device_already_registered)
                    navigateToMainScreen()
                }
            },
        )

        onDispose {
            model.disableCreateMode()
        }
    }

    // The two padding calls add up, giving 24dp at top and bottom and 16dp at the sides before the
    // navigation bar and keyboard insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .padding(vertical = 8.dp)
            .navigationBarsPadding()
            .imePadding(),
    ) {
        // Each of the three blocks is keyed on one value of serverMode, so one panel is visible at
        // a time while the others animate in or out.
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = serverMode == null,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                modifier = Modifier.fillMaxSize(),
            ) {
                // Both buttons use weight 1, so they split the height left after the 24dp gap
                // equally.
                SquareImageButtonWithText(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.static_lock_self_usage,
                    title = R.string.self_usage,
                    buttonTheme = ButtonDefaultsTypes.SurfaceWithBase,
                    size = Size.UNSPECIFIED,
                    onClick = { model.setServerMode(false) },
                )

                SquareImageButtonWithText(
                    modifier = Modifier.weight(1f),
                    image = R.drawable.static_lock_server,
                    title = R.string.server_usage,
                    buttonTheme = ButtonDefaultsTypes.SurfaceWithBase,
                    size = Size.UNSPECIFIED,
                    onClick = { model.setServerMode(true) },
                )
            }
        }
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = serverMode == false,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // Showing this panel is enough to start creation, because SelfUsageScreen calls
            // createLock as soon as it appears.
            SelfUsageScreen(
                createLock = { model.createLock(rayonicsId) }
            )
        }
        AnimatedVisibility(
            modifier = Modifier.fillMaxSize(),
            visible = serverMode == true,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // Runs each time the server panel enters composition, so the QR setup is repeated if
            // the user leaves this mode and comes back.
            LaunchedEffect(true) {
                model.setupQRScan(context, goBack)
            }

            // Text edits go to the model through setServerValue and come back through the
            // serverValue flow, so the field shows only what the model holds.
            ServerModeScreen(
                serverValue = serverValue,
                setServerValue = model::setServerValue,
                loading = loadingCreate,
                createLock = { model.createLock(rayonicsId) },
                startQrScan = model::startQrScan,
            )
        }
    }
}

/**
 * Calls createLock once when the panel enters composition and shows a spinner while the result is
 * awaited; the DisposableEffect with an empty onDispose serves only as a one-time trigger on
 * entry.
 */
@Composable
fun SelfUsageScreen(
    createLock: () -> Unit,
) {
    DisposableEffect(true) {
        createLock()
        onDispose {}
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colors.primary,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Shows a text field for the server value with a QR button as its trailing icon, and a button
 * below that triggers createLock.
 */
@Composable
private fun ServerModeScreen(
    serverValue: String,
    setServerValue: (String) -> Unit,
    loading: Boolean,
    createLock: () -> Unit,
    startQrScan: (Context) -> Unit,
) {
    val context = LocalContext.current
    // Scanning starts only if the user grants the camera permission; a denial does nothing.
    val cameraPermissionRequest = rememberLauncherForActivityResult(
        contract = RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            startQrScan(context)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        // This zero-size item adds one more evenly spaced slot. With SpaceEvenly and three items
        // there are four equal gaps, so the field sits at about half the free height and the
        // button at three quarters, rather than at a third and two thirds.
        Spacer(modifier = Modifier)

        DefaultTextField(
            value = serverValue,
            onValueChange = setServerValue,
            modifier = Modifier.fillMaxWidth(),
            placeholderText = R.string.newKeyServerHint,
            trailingIcon = {
                IconButton(
                    onClick = {
                        if (PermissionManager.hasCameraPermission(context)) {
                            startQrScan(context)
                        } else {
                            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                        }
                    },
                    content = {
                        Icon(painter = painterResource(id = R.drawable.outline_qr_code_24), contentDescription = "qr")
                    },
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                backgroundColor = Color.Transparent,
                unfocusedIndicatorColor = MaterialTheme.colors.secondary,
                focusedLabelColor = MaterialTheme.colors.primary,
                unfocusedLabelColor = MaterialTheme.colors.secondary,
            ),
        )

        // The button is enabled only while the field has text; the loading flag changes only how
        // the label looks.
        LoadingButton(
            buttonEnabled = serverValue.isNotEmpty(),
            loading = loading,
            onClick = createLock,
        )
    }
}

/**
 * Draws a button whose label switches between "add" and "please wait" by fading and sliding two
 * stacked rows. With loading false, the add row has alpha 1 at offset 0 and the wait row has alpha
 * 0 at -60dp. With loading true, the add row fades out while moving to +60dp, and the wait row
 * fades in while moving to -9dp. Each value uses a linear tween with its default 300 ms duration.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LoadingButton(
    buttonEnabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
) {
    // The controller can be null, so the hide call is skipped when there is none.
    val keyboardController = LocalSoftwareKeyboardController.current
    val offset = if (loading) 60.dp else 0.dp
    val addTextOffset = animateDpAsState(offset, animationSpec = tween(easing = LinearEasing))
    val addTextAlpha = animateFloatAsState(if (loading) 0f else 1f, animationSpec = tween(easing = LinearEasing))
    val loadingTextAlpha = animateFloatAsState(if (loading) 1f else 0f, animationSpec = tween(easing = LinearEasing))
    val loadingTextOffset = animateDpAsState(if (loading) -9.dp else -60.dp, animationSpec = tween(easing = LinearEasing))

    DefaultButton(
        onClick = {
            // the soft keyboard controller is acted on before the click is passed on
            keyboardController?.hide()
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(12.dp)),
        enabled = buttonEnabled,
    ) {
        // Both rows are centered on top of each other; the add row is declared last, so it is
        // drawn above the wait row.
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(loadingTextAlpha.value)
                    .offset(x = loadingTextOffset.value),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The surface color contrasts the spinner with the button's own background color.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp,
                )
                DefaultText(
                    text = stringResource(R.string.please_wait),
                    modifier = Modifier.padding(start = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(addTextAlpha.value)
                    .offset(x = addTextOffset.value),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DefaultText(
                    text = stringResource(R.string.add_device),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        }
    }
}
