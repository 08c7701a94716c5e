/*
 * Shows the phone sign-in screen and connects it to a LoginViewModelInterface. Each edit to the
 * field updates the saved phone text and its validity, which enables the sign-in button. The
 * button calls viewModel.loginInformation, and its callbacks show a toast, navigate to code
 * confirmation, or store a continuation and raise the view model's dialog flag. The used-device
 * dialog appears only while that flag is true and a continuation is held. While the screen is in
 * composition, a launched effect turns connection errors into toasts or an update dialog, and
 * unsubscribes when the screen leaves.
 */
package com.valnovel.ui.screens.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.openy.keyring.R
import com.valnovel.ui.navigation.MainRoutes
import com.valnovel.ui.screens.debug.ButtonCurrentServer
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultPhoneTextField
import com.valnovel.ui.util.components.DefaultText
import app.facades.flow.ErrorEventBridge.ConnectionError
import app.util.MessageToasts
import service.ServiceLocator
import rx.Subscription
import kotlinx.coroutines.awaitCancellation
import com.valnovel.ui.util.UiPreferencesManager

/**
 * While this is false, the server-switch button further down is never composed.
 */
private val DEBUG = false
private const val Flawor = "brand"
private const val PREF_SERVER_URL = "serverUrl"

private const val AIR_KEY_SERVER_URL = "https://api.backend.example/api"

@Composable
fun LoginScreen(
    navigateToCountryPicker: () -> Unit,
    navBackStackEntry: NavBackStackEntry,
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: LoginViewModelInterface = viewModel(
        modelClass = LoginViewModel::class.java,
        viewModelStoreOwner = viewModelStoreOwner
    ),
    navController: NavController,

) {


    // The same FocusRequester is kept across recompositions, and it is attached to the phone field
    // below. The launched effect runs after the first composition, so the requester is already
    // bound when requestFocus is called.
    val focusRequester by remember { mutableStateOf(FocusRequester()) }
    // The context is captured here and handed to subscribeOnAlerts, which uses it for string
    // lookups, the update dialog and starting the store activity.
    val context = LocalContext.current


    // This one value drives both the button's loading animation and the guard that ignores taps
    // while a request is running.
    val loadingLogin by viewModel.loadingLogin.collectAsState()
    // The field starts as "+" with the cursor at index 1, just after the plus, so typed digits
    // follow it. TextFieldValue.Saver keeps both the text and the cursor position across
    // recreation.
    var phoneNumber by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = "+", selection = TextRange(1)))
    }
    // This has two writers: onValueChange asks the view model, and the field itself reports
    // through setNumberIsValid. Whichever runs last wins. It starts false, so the button stays
    // disabled until a valid number is entered.
    var phoneNumberValid by rememberSaveable { mutableStateOf(false) }
    // This flag lives in the view model, so it outlives recreation even when the continuation
    // below does not.
    val dialogIsOpen by viewModel.dialogIsOpen.collectAsState()

    // Holds the continuation passed back by the failed callback until the user accepts the dialog.
    // A lambda cannot be saved in a Bundle, so this uses plain remember and starts empty.
    var dialogOnSuccess by remember { mutableStateOf<(() -> Unit)?>(null) }

    if (dialogIsOpen) {
        // Copying the value to a local val allows a smart cast to non-null, which a delegated var
        // does not permit.
        val onAccept = dialogOnSuccess
        if (onAccept != null) {
            UsedDeviceDialog(
                onDismiss = { viewModel.changeDialogState(false) },
                onAccept = onAccept
            )
        } else {
            // The continuation did not survive recreation, so close the dialog and let the user sign in again.
            LaunchedEffect(Unit) { viewModel.changeDialogState(false) }
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition. It requests focus, sets first_launch to true, and subscribes to connection
    // alerts until the screen leaves composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        UiPreferencesManager.preferences.edit().putBoolean("first_launch", true)
            .apply()
        val alerts = subscribeOnAlerts(context)
        // awaitCancellation suspends until the effect is cancelled, and the finally block then
        // unsubscribes. The safe call covers the case where no subscription was made.
        try { awaitCancellation() } finally { alerts?.unsubscribe() }
    }

    // Modifiers after verticalScroll apply to the scrolled content. While the keyboard is open,
    // imePadding adds bottom space, so the user can scroll the button above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = 16.dp), // общие горизонтальные отступы
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription marks the logo as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.padding(top = 130.dp)
        )




        // The country picker writes its choice into this back stack entry's savedStateHandle under
        // "country_code". The field reads that key as a flow, which holds the given default until
        // the picker has written to it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 130.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Поле телефона
            DefaultPhoneTextField(
                modifier = Modifier.focusRequester(focusRequester),
                phoneNumber = phoneNumber,
                onValueChange = { newValue ->
                    phoneNumber = newValue
                    phoneNumberValid = viewModel.isPhoneNumberValid(newValue.text)
                },
                countryCodeState = navBackStackEntry.savedStateHandle.getStateFlow("country_code", ""),
                navigateToCountryPicker = navigateToCountryPicker, // открываем экран выбора
                setNumberIsValid = { newValid -> phoneNumberValid = newValid },
                checkForMarket = listOf("+971000000000"),


                errorText = R.string.phone_not_valid,
                placeholderText = R.string.prompt_phone_num,

            )


            // Кнопка логина
            Box(modifier = Modifier.height(44.dp))
            // The button is enabled only while phoneNumberValid is true. The !loadingLogin check
            // means taps during a request in flight do nothing.
            ButtonSignIn(
                buttonEnabled = phoneNumberValid,
                loading = loadingLogin,
                login = {
                    if (!loadingLogin) {
                        // There are three outcomes. On error, the message is shown through
                        // MessageToasts. On success, the app opens the code confirmation screen.
                        // On failed, the continuation is kept and the used-device dialog opens, so
                        // the flow continues only if the user accepts.
                        viewModel.loginInformation(
                            phoneNumber = phoneNumber.text,
                            error = { showError(it); },
                            success = { navController.navigate(MainRoutes.ConfirmCode.INSTANCE.route) },
                            failed = { end ->
                                dialogOnSuccess = end
                                viewModel.changeDialogState(true)
                            }
                        )
                    }
                }
            )

            // This button leads to a debug route for choosing the server.
            if (DEBUG) ButtonCurrentServer(
                navigateToChangeServer = { navController.navigate(MainRoutes.ChooseServer_DEBUG.INSTANCE.route) }
            )
        }
        // This spacer leaves 44dp below the button when the content scrolls to its end.
        Box(modifier = Modifier.height(44.dp))
    }
}

/**
 * Shows a full-width button whose label crossfades and slides between "continue" and a spinner
 * with "please wait", driven by loading.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ButtonSignIn(buttonEnabled: Boolean, loading: Boolean, login: () -> Unit) {
    // The controller can be null, hence the safe call. Hiding the keyboard happens before login()
    // runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Worked example: when loading turns true, the continue row slides from 0 to 60dp and fades
    // from 1 to 0. At the same time the wait row moves from -60dp to -9dp and fades from 0 to 1.
    // All four use the default tween length with linear easing, so they move in step and reverse
    // when loading turns false.
    val animOffsetX: Dp by animateDpAsState(if (loading) 60.dp else 0.dp, tween(easing = LinearEasing))
    val animTextAlpha: Float by animateFloatAsState(if (loading) 0f else 1f, tween(easing = LinearEasing))
    val animLoadTextAlpha: Float by animateFloatAsState(if (loading) 1f else 0f, tween(easing = LinearEasing))
    val animLoadTextOffset: Dp by animateDpAsState(if (loading) (-9).dp else (-60).dp, tween(easing = LinearEasing))
    DefaultButton(
        onClick = {
            keyboardController?.hide()
            login()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(12.dp)),
        enabled = buttonEnabled
    ) {
        // The Box stacks both rows in the same space, so only their alpha and offset tell them
        // apart.
        Box(
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(animLoadTextAlpha)
                    .offset(x = animLoadTextOffset),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The surface colour is used so the spinner shows against the button background.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
                DefaultText(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(id = R.string.please_wait),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(animTextAlpha)
                    .offset(x = animOffsetX),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    text = stringResource(id = R.string.continue_done),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )

            }
        }
    }
}

/**
 * This does nothing and returns null if there is no connection or no error stream. Error kinds
 * other than the three listed are ignored.
 */
private fun subscribeOnAlerts(context: Context): Subscription? {
    // The callback runs for each emitted error until the returned Subscription is unsubscribed by
    // the caller's finally block.
    return ServiceLocator.instance.connection?.let {
        it.connectionErrors?.subscribe { error ->
            when (error) {
                // ServerNotAvailable and InternalError only show a toast. VersionConflict also
                // opens a dialog that links to the store.
                ConnectionError.ServerNotAvailable -> {
                    MessageToasts.showStringRes(R.string.server_unavailable_error)
                }
                ConnectionError.InternalError -> {
                    MessageToasts.showStringRes(R.string.undescribable_error)
                }
                ConnectionError.VersionConflict -> {
                    MessageToasts.showStringRes(R.string.undescribable_error)

                    // The dialog is built from the context captured when the effect launched.
                    val dialog = InformationDialog(context)
                    dialog.showWithButton(
                        context.getString(R.string.old_version),
                        context.getString(R.string.wanna_some_google_play),
                        context.getString(R.string.version_incompatible_update),
                        {
                            // startActivity throws if no installed app can handle the view intent.
                            // The catch turns that, or any other exception, into a long toast.
                            try {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.valnovel.keyring")
                                )
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    "Unable to Connect Try Again...",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        },
                        false
                    )
                }
                else -> {}
            }
        }
    }

}

/**
 * The error callback passes its message here unchanged.
 */
internal fun showError(message: String) {
    MessageToasts.showMessage(message)
}

/**
 * Asks the user to confirm signing in on a used device. Empty onDismissRequest and both dismiss
 * flags off mean back presses and outside taps are ignored. Only the two buttons close it, and
 * only because onDismiss clears the state that keeps this composable on screen.
 */
@Composable
fun UsedDeviceDialog(
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This bold line is the headline, and the smaller centred text under it holds the
            // detail.
            DefaultText(
                text = stringResource(id = R.string.used_device_warning),
                modifier = Modifier,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // singleLine off lets this text wrap onto more lines.
            DefaultText(
                text = stringResource(id = R.string.used_device_title),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                singleLine = false
            )
            // This spacer separates the text from the buttons.
            Box(modifier = Modifier.height(28.dp))
            // Giving both buttons weight 1f splits the row width equally around the 8dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ButtonWithText(
                    modifier = Modifier.weight(1f),
                    onClick = onDismiss,
                    title = R.string.reject,
                    buttonTheme = ButtonDefaultsTypes.BackgroundWarning
                )
                // Accept calls onAccept before onDismiss. The login continuation therefore starts
                // while the dialog is still composed, and the dialog flag is cleared right after.
                Box(modifier = Modifier.width(8.dp))
                // подтверждение выполняет действие и закрывает диалог
                ButtonWithText(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onAccept()
                        onDismiss()
                    },
                    title = R.string.accept,
                    buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary
                )
            }
        }
    }

}
