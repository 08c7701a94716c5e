/*
 * Shows a screen where the user enters a numeric confirmation code, received by SMS or flash call,
 * and confirms it through a LoginViewModelInterface. ConfirmationCodeScreen keeps the typed code
 * and the loading and wrong-code flags in remembered state. While the screen is composed, an SMS
 * broadcast receiver can fill the code in automatically. Resend controls follow the view model's
 * seconds-wait flow: a countdown while it is positive and resend buttons at zero. Confirming runs
 * on a background dispatcher and then either calls doOnSuccess on the main thread or starts a
 * shake that clears the code. ItemNumber draws one digit cell and ButtonCreateAccount draws the
 * confirm button with its loading crossfade.
 */
package com.valnovel.ui.screens.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.animation.OvershootInterpolator
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isFinite
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.openy.keyring.R
import com.valnovel.ui.theme.good
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.registerReceiver
import com.valnovel.ui.util.scaledSp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.facades.flow.RsaLoggerTarget.ConfirmCodeType

/**
 * Reads the code length, confirm type and resend countdown from the view model flows, and writes
 * the code only through typing, the SMS receiver and the resend buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ConfirmationCodeScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: LoginViewModelInterface = viewModel<LoginViewModel>(viewModelStoreOwner = viewModelStoreOwner),
    doOnSuccess: () -> Unit,
) {
    // Typing keeps only digits and at most numberOfDigitsInCode characters, and an SMS match has
    // exactly that length, so the confirm button can compare lengths directly.
    var codeValue by remember { mutableStateOf("") }
    // With Int.MIN_VALUE as the start value, neither the countdown (needs a value above zero) nor
    // the resend buttons (need exactly zero) show until the flow emits.
    val secondsWaitToResend by viewModel.secondsWaitToResend.collectAsState(Int.MIN_VALUE)
    // Starts from getNumberOfDigitsInCode so the first frame already draws the right number of
    // cells before the flow emits.
    val numberOfDigitsInCode by viewModel.numberOfDigitsInCode.collectAsState(viewModel.getNumberOfDigitsInCode())
    // Defaults to sms, so the flash call tip stays hidden until the flow reports flashcall.
    val confirmCodeType by viewModel.confirmCodeType.collectAsState(ConfirmCodeType.sms)
    val focusRequester by remember { mutableStateOf(FocusRequester()) }
    val context = LocalContext.current
    var loading by remember { mutableStateOf(false) }
    var wrongCodeState by remember { mutableStateOf(false) }
    val successState by remember { mutableStateOf(false) }
    // The high-bouncy spring toward 20dp gives the horizontal shake that the text field uses as
    // its x offset.
    val wrongCodeAnim by animateDpAsState(
        targetValue = if (wrongCodeState) 20.dp else 0.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioHighBouncy,
            stiffness = Spring.StiffnessMedium,
        )
    )
    val scope = rememberCoroutineScope()
    // Set to the inverse of the view model's getIsActiveUser, so the agreement link below shows
    // only when that call returns false.
    var isActiveUser by remember { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    val themeColors = MaterialTheme.colors
    // It is remembered without keys, so the strings and the theme's primary colour are captured at
    // first composition and are not rebuilt after a theme change.
    val annotatedString by remember {
        mutableStateOf(
            buildAnnotatedString {
                val prefix = context.getString(R.string.i_agree_confirmation_code)
                append("$prefix ")
                // The annotation is never popped, so it covers everything appended after it, which
                // is only the styled agreement text. A tap on the prefix finds no annotation.
                pushStringAnnotation(
                    tag = "User Agreement",
                    annotation = context.getString(R.string.agreement_url)
                )
                withStyle(style = SpanStyle(color = themeColors.primary)) {
                    val continueStr = context.getString(R.string.user_agreement)
                    append(continueStr)
                }
            }
        )
    }

    // The key never changes, so this runs once when the screen enters composition.
    LaunchedEffect(true) {
        isActiveUser = !viewModel.getIsActiveUser()
    }

    // Clears the entered code once the shake animation for a wrong code has started
    LaunchedEffect(wrongCodeAnim) {
        // Trace: a failed confirmation sets wrongCodeState, so the target becomes 20dp. The first
        // animated frame changes wrongCodeAnim and relaunches this effect, which resets the flag
        // and the code. The target returns to 0dp and the spring bounces the field back.
        if (wrongCodeAnim.isFinite && wrongCodeState) {
            wrongCodeState = false
            codeValue = ""
        }
    }

    // Runs once for the life of the screen: it focuses the field, asks the view model to start the
    // OTP client and then listens for retrieved SMS broadcasts.
    LaunchedEffect(true) {
        focusRequester.requestFocus()

        viewModel.startOtpReceiverClient(context)

        val smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // Broadcasts that carry no message extra are ignored.
                val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // The first standalone run of exactly the expected number of digits is taken as
                // the code.
                codeValue = Regex("(?<!\\d)\\d{$numberOfDigitsInCode}(?!\\d)").find(message)?.value ?: return
            }
        }
        // Registered after startOtpReceiverClient and kept until this effect is cancelled.
        context.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
        try {
            // Suspends for as long as the screen is composed. When the screen leaves composition,
            // the cancellation reaches the finally block, which unregisters the receiver.
            awaitCancellation()
        } finally {
            context.unregisterReceiver(smsReceiver)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The flash call hint appears only when the view model reports a flash call.
        if (confirmCodeType == ConfirmCodeType.flashcall) {
            val text = stringResource(id = R.string.flashcall_code_tip)
            DefaultText(
                text = text,
                modifier = Modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colors.onBackground,
                fontSize = 14.sp
            )
        }
        BasicTextField(
            value = codeValue,
            onValueChange = { value ->
                if (value.length < numberOfDigitsInCode + 1) {
                    // Trace with a 4-digit code: "12-34" has length 5 and is rejected whole, while
                    // "12a" passes the length check and is stored as "12".
                    codeValue = value.filter { it.isDigit() }
                }
            },
            modifier = Modifier
                .padding(top = 32.dp)
                .offset(x = wrongCodeAnim)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Draws one cell per expected digit. Cell index shows the character at that
                    // position, or stays empty once the code is shorter.
                    repeat(numberOfDigitsInCode) { index ->
                        ItemNumber(
                            successState,
                            if (codeValue.length > index) codeValue[index].toString() else ""
                        )
                    }
                }
            }
        )
        Column(
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The countdown row shows only while the wait is positive.
            AnimatedVisibility(visible = secondsWaitToResend > 0) {
                FlowRow {
                    DefaultText(
                        text = stringResource(id = R.string.resend_code_tip),
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 14.sp,
                        singleLine = false
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Row {
                        // Minutes are taken within the hour, so hours are dropped. With 95 seconds
                        // this shows "1:"; with 45 seconds it is hidden.
                        AnimatedVisibility(visible = secondsWaitToResend % 3600 / 60 != 0) {
                            DefaultText(
                                text = "${secondsWaitToResend % 3600 / 60}:",
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 14.sp
                            )
                        }
                        val seconds = String.format("%02d", secondsWaitToResend % 60)
                        // The tens digit shows only when it is nonzero. With 95 seconds, 95 % 60 =
                        // 35, so "3" is shown.
                        AnimatedVisibility(visible = seconds.dropLast(1).toInt() != 0) {
                            DefaultText(
                                text = (secondsWaitToResend % 60 / 10).toString(),
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 14.sp
                            )
                        }
                        val secondsText = String.format("%02d", secondsWaitToResend % 60)
                        // Only the units digit is animated: each change slides the new digit in
                        // from below and the old one out upward, so 95 shows "1:", "3" and a
                        // sliding "5".
                        AnimatedContent(
                            targetState = secondsText.takeLast(1),
                            transitionSpec = {
                                slideInVertically { it } togetherWith slideOutVertically { -it }
                            }
                        ) { digit ->
                            DefaultText(
                                text = digit,
                                color = MaterialTheme.colors.onBackground,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            // The resend buttons appear only when the wait is exactly zero.
            AnimatedVisibility(visible = secondsWaitToResend == 0) {
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DefaultButton(
                        {
                            codeValue = ""
                            // Each button clears the code and requests its own delivery type,
                            // whatever confirmCodeType currently is.
                            viewModel.resendCode(ConfirmCodeType.sms)
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        size = Size.UNSPECIFIED,
                        buttonTheme = ButtonDefaultsTypes.TransparentWithPrimary
                    ) {
                        DefaultText(text = stringResource(id = R.string.resend_sms))
                    }
                    DefaultButton(
                        {
                            codeValue = ""
                            viewModel.resendCode(ConfirmCodeType.flashcall)
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        size = Size.UNSPECIFIED,
                        buttonTheme = ButtonDefaultsTypes.TransparentWithPrimary
                    ) {
                        DefaultText(text = stringResource(id = R.string.resend_flashcall))
                    }
                }
            }
        }
        // Enabled only when the code has its full length.
        ButtonCreateAccount(
            codeValue.length == numberOfDigitsInCode,
            loading
        ) {
            loading = true
            if (codeValue.isEmpty()) {
                InformationDialog(context).showErrorMessageWithOkButton(
                    context.getString(
                        R.string.confirmation_failed
                    )
                )
            } else {
                scope.launch(Dispatchers.Default) {
                    // Runs on Dispatchers.Default. loading is reset whether or not the code is
                    // accepted. A rejection sets wrongCodeState, which starts the shake and,
                    // through the effect above, clears the code.
                    val confirmed = viewModel.confirmCode(codeValue)
                    loading = false
                    if (confirmed) {
                        // navigation runs on the main thread
                        withContext(Dispatchers.Main) { doOnSuccess() }
                    } else {
                        wrongCodeState = true
                    }
                }
            }
        }
        // Shown only when isActiveUser is true, which is set from the inverted view model call.
        AnimatedVisibility(
            visible = isActiveUser,
            modifier = Modifier.padding(top = 32.dp)
        ) {
            // The tapped character offset is looked up for the "User Agreement" annotation, and
            // only a hit opens its URL through the URI handler.
            ClickableText(
                text = annotatedString,
                modifier = Modifier.fillMaxWidth(0.6f),
                style = TextStyle(textAlign = TextAlign.Center),
                onClick = { offset ->
                    annotatedString
                        .getStringAnnotations(tag = "User Agreement", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { uriHandler.openUri(it.item) }
                }
            )
        }
    }
}

/**
 * Draws one fixed-size digit cell. The border uses good when successState is set, otherwise
 * primary when the cell has a digit, otherwise onBackground.
 */
@Composable
fun ItemNumber(
    successState: Boolean,
    text: String,
) {
    // The cell grows from 0.7 to full size when a digit appears. The overshoot easing with tension
    // 2 takes it briefly past full size within the 500 ms tween before it settles.
    val animSize by animateFloatAsState(
        targetValue = if (text.isNotEmpty()) 1f else 0.7f,
        animationSpec = tween(500, easing = { OvershootInterpolator(2f).getInterpolation(it) })
    )
    Box(
        modifier = Modifier
            .width(40.dp)
            .height(55.dp)
            .scale(animSize)
            .border(
                1.dp,
                if (successState) good else if (text.isNotEmpty()) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground,
                RoundedCornerShape(7.dp)
            )
            .padding(12.dp)
    ) {
        DefaultText(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 23.scaledSp(),
        )
    }
}

/**
 * Draws the confirm button and calls login on click. Only buttonEnabled controls whether it can be
 * pressed, while loading only drives the label animations.
 */
@Composable
fun ButtonCreateAccount(buttonEnabled: Boolean, loading: Boolean, login: () -> Unit) {
    // While loading, the confirm label slides 60dp to the right as it fades out.
    val animOffsetX by animateDpAsState(
        targetValue = if (loading) 60.dp else 0.dp,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    val animTextAlpha by animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    val animLoadTextAlpha by animateFloatAsState(
        targetValue = if (!loading) 0f else 1f,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    // The progress row moves in from -60dp and rests at -9dp as it fades in, so the two rows swap
    // places horizontally.
    val animLoadTextOffset by animateDpAsState(
        targetValue = if (loading) -9.dp else -60.dp,
        animationSpec = tween(easing = FastOutSlowInEasing)
    )
    DefaultButton(login,
        modifier = Modifier
            .padding(
                start = 16.dp, top = 44.dp, end = 16.dp,
            )
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(12.dp)),
        enabled = buttonEnabled
    ) {
        // Both rows overlap in this Box, and their alphas decide which one is visible.
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .alpha(animLoadTextAlpha)
                    .offset(x = animLoadTextOffset),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
                DefaultText(
                    text = stringResource(id = R.string.please_wait),
                    modifier = Modifier.padding(start = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .alpha(animTextAlpha)
                    .offset(x = animOffsetX),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    text = stringResource(id = R.string.action_confirm),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}

// Setters of the screen's remembered states, for the helper classes that get those states handed in.
fun confirmationCodeScreenLambda2(codeValue: MutableState<String>, value: String) { codeValue.value = value }
/**
 * Each setter writes the new value into the given MutableState, so any composable reading that
 * state recomposes.
 */
fun confirmationCodeScreenLambda10(loading: MutableState<Boolean>, value: Boolean) { loading.value = value }
fun confirmationCodeScreenLambda13(wrongCodeState: MutableState<Boolean>, value: Boolean) { wrongCodeState.value = value }
