/*
 * Builds a Compose form where the user enters a key name and a lock code, either typed or filled
 * in by a QR scan, and then submits them through a view model. NewKeyScreen keeps the form state
 * itself and, on first composition, hands the view model callbacks that let it change the loading
 * flag, write a scanned code into the code field and navigate back. The scan icon starts scanning
 * directly when the camera permission is already held, and otherwise requests it so the launcher's
 * grant callback can start the scan. ButtonWithProgress takes only the loading flag and animates
 * between the button label and a progress row.
 */
package com.valnovel.ui.screens.newKey

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.screens.newKey.newKeysScreens.controller.NewKeyViewModel
import com.valnovel.ui.screens.newKey.newKeysScreens.controller.NewKeyViewModelInterface
import com.valnovel.ui.util.UIUtils
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField

@Composable
fun NewKeyScreen(
    goBack: () -> Unit,
    viewModel: NewKeyViewModelInterface = viewModel<NewKeyViewModel>(),
) {
    val context = LocalContext.current

    // Form state lives in the composition and is shared with the view model only through the
    // lambdas passed to setupQRScan.
    val keyName = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }

    // The result callback acts only on a grant; a denial leaves the screen as it was and starts no
    // scan.
    var launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted)
            viewModel.startQrScan(context)
    }

    // The constant key means this effect runs once when the screen enters composition and is not
    // relaunched on recomposition.
    LaunchedEffect(true) {
        // The last two lambdas are how the view model clears or sets the loading flag and fills
        // the code field after a scan; goBack lets it leave the screen.
        viewModel.setupQRScan(context, goBack, { loading.value = it }, { code.value = it })
    }

    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DefaultTextField(
                value = keyName.value,
                onValueChange = { value -> keyName.value = value },
                placeholderText = R.string.key_name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, top = 18.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            )

            // The code field uses a password keyboard, so its input is masked. The Done action
            // casts the context to Activity, so this screen must be hosted directly in an Activity
            // context.
            DefaultTextField(
                value = code.value,
                onValueChange = { value -> code.value = value },
                placeholderText = R.string.lock_code,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp),
                keyboardActions = KeyboardActions(onDone = {
                    UIUtils.hideKeyboard((context as Activity).currentFocus)
                }),
                trailingIcon = {
                    IconButton(onClick = {
                        if (PermissionManager.hasCameraPermission(context)) {
                            // Camera permission is already held, so scanning starts at once
                            // without a permission prompt.
                            viewModel.startQrScan(context)
                        } else {
                            // Without the permission, the scan is deferred to the launcher
                            // callback and runs there only if the user grants access.
                            launcher.launch(
                                Manifest.permission.CAMERA
                            )
                        }
                    }
                    ) { Icon(Icons.Filled.AddCircle, "Info") }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                )
            )

            // The button is enabled only when both fields are non-empty and no request is pending.
            // For example, a name of "Door" with an empty code leaves it disabled, and it is
            // disabled again during loading, which blocks repeated taps.
            ButtonWithProgress(
                buttonText = R.string.add_key,
                buttonEnabled = keyName.value.isNotEmpty() && code.value.isNotEmpty() && !loading.value,
                loading = loading.value
            ) {
                // Loading is set before the request is made, and nothing on this screen clears it.
                // Only the setter passed to setupQRScan can turn it off again.
                loading.value = true
                viewModel.createNewKeyByQr(keyName.value, code.value)
            }
        }
    }
}

@Composable
fun ButtonWithProgress(
    @StringRes buttonText: Int,
    buttonEnabled: Boolean,
    loading: Boolean,
    action: () -> Unit,
) {
    // While loading, the label row slides 60 dp to the right, and the alpha animation below fades
    // it out at the same time.
    val progressWidth = if (loading) 60.dp else 0.dp
    val animOffsetX = animateDpAsState(
        targetValue = progressWidth,
        animationSpec = tween(
            easing = FastOutSlowInEasing
        )
    )
    // The label and progress alphas animate in opposite directions, so the two rows crossfade.
    // Each uses the default tween duration with the same easing.
    val animTextAlpha = animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(
            easing = FastOutSlowInEasing
        )
    )
    val animLoadTextAlpha = animateFloatAsState(
        targetValue = if (loading) 1f else 0f,
        animationSpec = tween(
            easing = FastOutSlowInEasing
        )
    )
    // The progress row moves from -60 dp to -9 dp, so it slides in from the left while the label
    // slides out to the right. It remains 9 dp left of centre when fully shown.
    val animLoadTextOffset = animateDpAsState(
        targetValue = if (loading) -9.dp else -60.dp,
        animationSpec = tween(
            easing = FastOutSlowInEasing
        )
    )

    DefaultButton(
        onClick = action,
        modifier = Modifier
            .padding(start = 16.dp, top = 44.dp, end = 16.dp)
            .fillMaxWidth()
            .height(52.dp)
            .clip(shape = RoundedCornerShape(12.dp)),
        enabled = buttonEnabled
    ) {
        // The Box stacks both rows in the same space. Both rows are always composed, and only
        // their alpha and offset decide which one shows.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Progress indicator with the "please wait" text, shown while loading
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(animLoadTextAlpha.value)
                    .offset(x = animLoadTextOffset.value),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spinner is drawn at 16 dp with a 1 dp stroke in the theme's surface colour.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
                DefaultText(
                    stringResource(id = R.string.please_wait),
                    Modifier.padding(start = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(animTextAlpha.value)
                    .offset(x = animOffsetX.value),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label comes from the string resource id the caller passes in, so the same
                // button can show different text.
                DefaultText(
                    stringResource(id = buttonText),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W400
                )
            }
        }
    }
}
