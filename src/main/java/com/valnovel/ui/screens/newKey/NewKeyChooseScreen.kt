package com.valnovel.ui.screens.newKey

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.openy.keyring.R
import com.valnovel.transport.sources.connections.RayonicsConnection
import com.valnovel.ui.navigation.MainRoutes
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.components.SquareImageButtonWithText

import kotlinx.coroutines.CoroutineScope

/*
 * Written in Kotlin from the decompiled NewKeyChooseScreenKt.java and its lambda classes, which
 * read the composer's internal state and call JVM-mangled members (Size.getSize-D9Ej5fM, the
 * composables), so they can't be compiled from Java.
 */

/**
 * Screen that lists scanned nearby devices as new-key candidates, with a QR-code entry at the
 * end. Every choice leaves the screen by passing a route string to openBottomSheet. Without a
 * model one is taken from the current ViewModelStoreOwner.
 */
@Composable
fun NewKeySelectScreen(
    openBottomSheet: (String) -> Unit,
    model: NewKeyChooseScreenViewModel = viewModel(),
    closeBottomSheet: suspend CoroutineScope.() -> Unit
) {
    val scanNearestDevices by model.scanResult.collectAsState()
    // Scanning runs while the screen is shown.
    DisposableEffect(true) {
        model.startScan()
        onDispose {
            model.stopScan()
        }
    }
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 32.dp).imePadding().navigationBarsPadding(),
        contentPadding = PaddingValues(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Column(Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(32.dp))
                DefaultText(
                    stringResource(R.string.nearestDevices),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.height(8.dp))
            }
        }
        // Shown while the scan has found nothing yet.
        item {
            AnimatedVisibility(scanNearestDevices.isEmpty(), Modifier.fillMaxWidth()) {
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(32.dp))
                    CircularProgressIndicator(
                        Modifier.size(24.dp),
                        color = MaterialTheme.colors.primary,
                        strokeWidth = 1.dp
                    )
                    DefaultText(
                        stringResource(R.string.scanningNearestDevices),
                        Modifier.padding(top = 16.dp),
                        MaterialTheme.colors.onSurface,
                        12.sp,
                        FontWeight.ExtraLight
                    )
                }
            }
        }
        items(scanNearestDevices) { device ->
            // A Rayonics device gets the handle image and the rayonics label and is routed by name;
            // any other device gets the door image and label and is routed by address.
            NearestDeviceItem(
                onClick = {
                    if (device is RayonicsConnection) {
                        openBottomSheet("rayonicsNewKey?rayonicsId=" + device.name)
                    } else {
                        openBottomSheet("newKeyPrisaNo?prisaNoAddress=" + device.address)
                    }
                },
                image = if (device is RayonicsConnection) R.drawable.handle_img else R.drawable.prisano_img,
                title = device.name,
                value = stringResource(if (device is RayonicsConnection) R.string.rayonics else R.string.door)
            )
        }
        // Last item: a spacer, the key heading, and the QR-code button.
        item {
            Spacer(Modifier.height(32.dp).fillMaxWidth())
            Column(Modifier.fillMaxWidth()) {
                DefaultText(
                    stringResource(R.string.key),
                    Modifier.padding(top = 32.dp),
                    MaterialTheme.colors.onSurface,
                    16.sp,
                    FontWeight.Medium
                )
                SquareImageButtonWithText(
                    modifier = Modifier.padding(top = 8.dp).customShadow(),
                    buttonTheme = ButtonDefaultsTypes.SurfaceWithBase,
                    image = R.drawable.new_key_qr_code,
                    title = R.string.new_key_qr,
                    size = Size.SQUARE_MEDIUM_108,
                    onClick = remember(openBottomSheet) {
                        { openBottomSheet(MainRoutes.NewKeyController.INSTANCE.route) }
                    }
                )
            }
        }
    }
}

/**
 * One button per device: image on the left, title above value on the right.
 */
@Composable
fun NearestDeviceItem(onClick: () -> Unit, @DrawableRes image: Int, title: String, value: String) {
    DefaultButton(
        onClick = onClick,
        modifier = Modifier.height(Size.SQUARE_MEDIUM_108.size).fillMaxWidth().customShadow(),
        buttonTheme = ButtonDefaultsTypes.SurfaceWithBase
    ) {
        Row(Modifier.fillMaxSize()) {
            Image(painterResource(image), "", Modifier.fillMaxHeight())
            Column(Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                DefaultText(title, Modifier, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                DefaultText(value, Modifier.padding(top = 16.dp), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * Both shadow colors come from the same constant, so they always match.
 */
fun Modifier.customShadow(): Modifier =
    shadow(15.dp, ambientColor = Color(872415232), spotColor = Color(872415232))
