/*
 * Two Compose screens drive the setup of a new smart door key. NewDoorKeyScreen turns on the view
 * model's create mode and enables Continue only once the door state reports it is available for
 * creation. KeyCreatingScreen then starts the door search and key creation, shows a demo lock
 * button, and lets the user save the key or retry and go back. Both screens keep an isNextStep
 * flag that their dispose handlers read, so create mode is turned off when the screen leaves,
 * unless a Continue action set the flag first.
 */
package com.valnovel.ui.screens.newKey.newKeysScreens.prisaNo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.openy.keyring.R
import com.valnovel.transport.sources.transports.models.PrisaNoState
import com.valnovel.ui.theme.textBase
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import locks.LockState
import app.prisano.manager.SmartDoorCreationState

/**
 * On entry this screen subscribes to the door search and requests key creation, then mirrors the
 * demo lock state in the UI. closeBottomSheet runs inside the LaunchedEffect's coroutine, so it
 * may suspend. goBack is only called from Retry.
 */
@Composable
fun KeyCreatingScreen(
    goBack: () -> Unit,
    closeBottomSheet: suspend CoroutineScope.() -> Unit,
    model: PrisaNoCreateNewKeyViewModel = viewModel(),
) {
    // Continue sets this to true and Retry sets it to false. It is read when the screen is
    // disposed, not when it is composed, so the value at the moment the screen leaves decides
    // whether create mode is disabled.
    var isNextStep by remember {
        mutableStateOf(false)
    }

    // Keyed on a constant, so it runs once per entry, and its onDispose fires only when the screen
    // leaves composition.
    DisposableEffect(true) {
        onDispose {
            if (!isNextStep) {
                model.disablePrisaNoCreateMode()
            }
        }
    }

    // This scope is tied to this composition and is cancelled when the screen leaves, including
    // any save launched from Continue that is still running.
    val coroutineScope = rememberCoroutineScope()
    // Subscribed once per entry: each read of prisaNoDemoState subscribes to the device updates
    // again on a new thread, and a recomposition at a state change lost that change.
    val demoState = remember { model.prisaNoDemoState }.collectAsState()
    val createState = model.prisaNoCreateState.collectAsState()
    // Recomputed only when the demo state changes. For example, Closed or Opened gives true, which
    // shows the open button and enables Continue; any other state gives false and shows the
    // searching button.
    val isClosedOrOpened by remember(demoState.value) {
        mutableStateOf(demoState.value == LockState.Closed || demoState.value == LockState.Opened)
    }

    // Runs once per entry: the search subscription starts before key creation is requested. On
    // disposal the search is dropped again, even if the Created branch below already dropped it.
    DisposableEffect(true) {
        model.subscribeSearchPrisaNo()
        model.createPrisaNoKey()
        onDispose {
            model.unsubscribeSearchPrisaNo()
        }
    }

    // Restarts on each change of the creation state but acts only on Created: it stops the search
    // first, then suspends on closeBottomSheet.
    LaunchedEffect(createState.value) {
        if (createState.value == SmartDoorCreationState.Created) {
            model.unsubscribeSearchPrisaNo()
            closeBottomSheet()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_default_key_cover),
                contentDescription = "",
                contentScale = ContentScale.FillHeight,
            )
            // Lifted 15dp so that its rounded top overlaps the bottom edge of the cover image.
            Box(
                modifier = Modifier
                    .offset(y = (-15).dp)
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RoundedCornerShape(
                            topStart = 13.dp,
                            topEnd = 13.dp
                        )
                    )
                    .padding(top = 13.dp),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .defaultMinSize(minHeight = 52.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Exactly one of these two blocks is visible at a time, because their
                    // visibility conditions are opposites.
                    AnimatedVisibility(
                        visible = isClosedOrOpened,
                    ) {
                        // The enabled check repeats isClosedOrOpened against the live demo state,
                        // so the button turns disabled during its exit animation once the state
                        // moves away. Opened switches the theme and the icon to the open variants.
                        DefaultButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { model.openDemoLock() },
                            enabled = demoState.value == LockState.Closed || demoState.value == LockState.Opened,
                            buttonTheme = if (demoState.value == LockState.Opened) ButtonDefaultsTypes.StateOpen else ButtonDefaultsTypes.Default,
                            content = {
                                DefaultText(
                                    text = stringResource(R.string.bluetooth_open),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                )
                                Icon(
                                    modifier = Modifier.padding(start = 8.dp),
                                    painter = painterResource(id = if (demoState.value == LockState.Opened) R.drawable.ic_lock_open else R.drawable.ic_lock_closed),
                                    contentDescription = "",
                                )
                            },
                        )
                    }
                    AnimatedVisibility(
                        visible = !isClosedOrOpened,
                    ) {
                        // Placeholder shown while the door is neither Closed nor Opened; its click
                        // does nothing.
                        DefaultButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { },
                            buttonTheme = ButtonDefaultsTypes.Default,
                            content = {
                                DefaultText(
                                    text = stringResource(R.string.searching_door),
                                    textAlign = TextAlign.Center,
                                )
                            }
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DefaultText(
                text = stringResource(R.string.key_creating_description),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            // Enabled only while the demo lock is Closed or Opened, so a key cannot be saved
            // before the door has been found and reports a lock state.
            ButtonWithText(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentHeight(),
                enabled = isClosedOrOpened,
                onClick = {
                    isNextStep = true
                    coroutineScope.launch {
                        // Runs in coroutineScope after isNextStep is already true, so if the
                        // screen leaves after this point, create mode stays on.
                        model.saveNewPrisaNoKey()
                    }
                },
                title = R.string.continue_done,
                buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
            )
            // Resets isNextStep before goBack, so the dispose handler disables create mode as this
            // screen leaves, even if Continue was tapped earlier.
            ButtonWithText(
                modifier = Modifier.padding(top = 8.dp),
                buttonTheme = ButtonDefaultsTypes.TransparentWithPrimary,
                title = R.string.retry,
                textAlign = TextAlign.Center,
                onClick = {
                    isNextStep = false
                    model.retry()
                    goBack()
                },
            )
        }
    }
}

/**
 * This first step turns create mode on for as long as the screen is shown. It lets the user
 * continue only when the door is available for key creation.
 */
@Composable
fun NewDoorKeyScreen(
    navigateToContinue: () -> Unit,
    model: PrisaNoSearchViewModel = viewModel(),
) {
    // Set only by Continue, just before navigation, so the dispose handler leaves create mode on
    // for the next step.
    var isNextStep by remember { mutableStateOf(false) }

    // Started once per entry; disposal turns create mode off unless Continue was used.
    DisposableEffect(true) {
        model.startPrisaNoCreateMode()
        onDispose {
            if (!isNextStep) {
                model.disablePrisaNoCreateMode()
            }
        }
    }

    // The collected door state; each new value drives whether the Continue button below is
    // enabled.
    val prisaNoState = model.subscribePrisaNoState().collectAsState()
    // For example, AVAILABLE_FOR_CREATE gives true and enables Continue; every other PrisaNoState
    // value disables it.
    val continueEnabledState = remember(prisaNoState.value) {
        mutableStateOf(prisaNoState.value == PrisaNoState.AVAILABLE_FOR_CREATE)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Under SpaceEvenly, this zero-size first child adds one more equal gap above the image
        // block.
        Spacer(modifier = Modifier)
        // The offset moves the block 40dp up without changing its layout slot, so the gaps
        // computed by SpaceEvenly stay the same.
        Column(
            Modifier
                .offset(y = (-40).dp),
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                painter = painterResource(id = R.drawable.smart_door_first_step),
                contentDescription = "",
            )
            DefaultText(
                modifier = Modifier
                    .padding(top = 60.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.door_config_description),
                color = textBase,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }

        // Sets the flag before navigating, so this screen's disposal, which follows navigation,
        // keeps create mode on.
        ButtonWithText(
            onClick = {
                isNextStep = true
                navigateToContinue()
            },
            enabled = continueEnabledState.value,
            title = R.string.continue_done,
        )
    }
}
