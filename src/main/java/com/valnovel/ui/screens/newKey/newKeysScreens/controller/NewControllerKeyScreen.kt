/*
 * Builds a Compose screen for adding a key from a name and a lock code, with the code either typed
 * or filled in by a QR scan. When the screen enters composition it hands the view model three
 * callbacks through setupQRScan: one to leave the screen, one to set the loading flag and one to
 * set the code text. The camera button asks for the CAMERA permission when it is missing and
 * otherwise starts the scan right away. The submit button sets loading and passes both field
 * values to createNewKeyByQr. ButtonWithProgress cross-fades the button label with a spinner while
 * loading is true.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.controller

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.util.UIUtils
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.openy.keyring.R

/**
 * The viewModel parameter is typed as the interface and defaults to a NewKeyViewModel obtained
 * from the Compose viewModel() helper, so a caller can pass another implementation.
 */
@Composable
fun NewControllerKeyScreen(
    goBack: () -> Unit,
    viewModel: NewKeyViewModelInterface = viewModel<NewKeyViewModel>()
) {
    val context = LocalContext.current
    // Kept with remember, not rememberSaveable, so the typed name survives recomposition but is
    // not saved across a configuration change or process recreation.
    var keyName by remember {
        mutableStateOf("")
    }
    // Written both by typing in the second field and by the setValue callback given to the view
    // model, so a scan result replaces whatever was typed.
    var code by remember {
        mutableStateOf("")
    }
    // Drives both the disabled state and the spinner animation of the submit button.
    var loading by remember {
        mutableStateOf(false)
    }

    // The callback gets true only when the user grants the permission, and the scan then starts.
    // On denial nothing happens and the screen stays as it was.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                viewModel.startQrScan(context)
            }
        }

    // The constant key makes this run once when the screen enters composition, not on each
    // recomposition. The lambdas write into the remembered state above, so the view model can
    // update the screen later through them.
    LaunchedEffect(true) {
        viewModel.setupQRScan(
            context,
            goBack = goBack,
            setLoading = { value: Boolean ->
                loading = value
            },
            setValue = {
                code = it
            }
        )
    }

    Surface {
        Column(
            Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Next IME action moves focus on to the code field.
            DefaultTextField(
                value = keyName,
                onValueChange = { value ->
                    keyName = value
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 32.dp, top = 18.dp, end = 32.dp),
                placeholderText = R.string.key_name,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
            // KeyboardType.Password asks the keyboard for a password-style input. The onDone
            // action casts context to Activity, so this screen needs to be hosted directly in an
            // Activity context, or the cast throws.
            DefaultTextField(
                value = code,
                onValueChange = { value ->
                    code = value
                },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 32.dp, vertical = 0.dp),
                placeholderText = R.string.lock_code,
                trailingIcon = {
                    IconButton(
                        content = {
                            Image(
                                painterResource(R.drawable.add_camera),
                                contentDescription = null
                            )
                        },
                        onClick = {
                            if (!PermissionManager.hasCameraPermission(context)) {
                                // The request is asynchronous. Its result arrives in the launcher
                                // callback above, which starts the scan only on a grant.
                                launcher.launch(Manifest.permission.CAMERA)
                            } else {
                                // The permission is already held, so the request step is skipped.
                                viewModel.startQrScan(context)
                            }
                        }
                    )
                },
                keyboardActions = KeyboardActions(
                    onDone = {
                        UIUtils.hideKeyboard((context as Activity).currentFocus)
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                )
            )


            // Both fields must be non-empty, and no request under way, to enable the button. Within
            // this screen, loading goes back to false only through the setLoading callback passed
            // to setupQRScan.
            ButtonWithProgress(
                buttonText = R.string.add_key,
                buttonEnabled = keyName.isNotEmpty() && code.isNotEmpty() && !loading,
                loading = loading,
                action = {
                    loading = true
                    viewModel.createNewKeyByQr(keyName, code)
                }
            )
        }
    }

}

/**
 * Stacks two full-width rows in one Box and animates them against each other on loading. For
 * example, when loading turns true, the label row fades from alpha 1 to 0 while sliding from 0 to
 * 60 dp right, and the spinner row fades from 0 to 1 while moving from -60 to -9 dp. buttonText is
 * a string resource id, and buttonEnabled is taken as given, so the caller decides whether a
 * loading button can be pressed.
 */
@Composable
fun ButtonWithProgress(
    buttonText: Int,
    buttonEnabled: Boolean,
    loading: Boolean,
    action: () -> Unit
) {

    // Each of the four animations uses the default tween duration with EaseOut. Reversing loading
    // animates back from the current value, so rapid toggles do not jump.
    val animOffsetX = animateDpAsState(
        targetValue = if (loading) 60.dp else 0.dp,
        animationSpec = tween(easing = EaseOut),
    )
    val animTextAlpha = animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(easing = EaseOut),
    )
    val animLoadTextAlpha = animateFloatAsState(
        targetValue = if (loading) 1f else 0f,
        animationSpec = tween(easing = EaseOut),
    )
    // Ends at -9 dp rather than 0, so the spinner and text sit a little left of centre while
    // loading.
    val animLoadTextOffset = animateDpAsState(
        targetValue = if (loading) (-9).dp else (-60).dp,
        animationSpec = tween(easing = EaseOut),
    )

    // RoundedCornerShape(12) is in percent of the size, not dp, so corner radius scales with the
    // 52 dp height. The Box draws both rows every time, and only alpha and offset tell them apart.
    DefaultButton(
        onClick = action,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 44.dp,
                end = 16.dp
            )
            .fillMaxWidth(1f)
            .height(52.dp)
            .clip(RoundedCornerShape(12)),
        enabled = buttonEnabled,
        content = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // Shown while loading: spinner with a "please wait" label
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .alpha(animLoadTextAlpha.value)
                        .offset(x = animLoadTextOffset.value),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Kept at 16 dp with a 1 dp stroke so it fits beside the 17 sp text, and drawn
                    // in the theme's onPrimary colour.
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 1.dp,
                        color = MaterialTheme.colors.onPrimary
                    )
                    // The 16 dp start padding is the gap between spinner and text. The Row's
                    // centred arrangement decides placement, not textAlign.
                    DefaultText(
                        text = stringResource(id = R.string.please_wait),
                        modifier = Modifier.padding(start = 16.dp),
                        fontSize = 17.sp,
                        textAlign = TextAlign.End
                    )
                }
                // Shown when idle: the button label
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .alpha(animTextAlpha.value)
                        .offset(x = animOffsetX.value),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Sized at 17 sp to match the loading text, so the two rows line up as they
                    // cross-fade.
                    DefaultText(
                        text = stringResource(id = buttonText),
                        fontSize = 17.sp,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    )
}
