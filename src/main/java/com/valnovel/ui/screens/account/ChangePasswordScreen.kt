/*
 * A Compose screen for changing the account password. ChangePasswordScreen collects the view
 * model's loading flow and lays out a scrolling column. Inside it, ChangePassword keeps the three
 * password strings and their visibility flags. When the button is pressed, the form passes the
 * three strings and a Context up to a lambda. That lambda calls viewModel.changePassword together
 * with goBack. CheckPasswordButton is driven only by the loading flag and the enabled flag, and it
 * animates between its label and a progress row.
 */
package com.valnovel.ui.screens.account

import android.content.Context

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.PasswordTextField

/*
 * Compose UI for changing the account password: the screen entry point, the three-field form, and
 * the submit button with its loading animation. Written in Kotlin from the decompiled
 * ChangePasswordScreenKt.java, which reads the composer's internal state and calls JVM-mangled
 * composables, so it can't be compiled from Java.
 */

/**
 * Without a view model one is taken from the current ViewModelStoreOwner.
 */
@Composable
fun ChangePasswordScreen(
    viewModel: ChangePasswordViewModelInterface = viewModel<ChangePasswordViewModel>(),
    goBack: () -> Unit
) {
    // Each new value of loading recomposes this screen and reaches the button's animations; the
    // form fields are not disabled by it.
    val loading by viewModel.loading.collectAsState()
    // The bottom padding is 25 plus the navigation bar inset, so the form stays clear of it.
    val insetsPadding = WindowInsets.navigationBars.asPaddingValues()
    // The horizontal 16 dp padding comes last in the chain, so it insets the content inside the
    // scrolling area rather than the scroll container itself.
    Column(
        modifier = Modifier
            .padding(bottom = 25.dp + insetsPadding.calculateBottomPadding())
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The form does not see the view model; this lambda adds goBack so the view model is the
        // one that can call it.
        ChangePassword(loading) { passwordOld, passwordNew, passwordNewRepeat, context ->
            viewModel.changePassword(passwordOld, passwordNew, passwordNewRepeat, context, goBack)
        }
    }
}

/**
 * Holds the form's text and visibility state locally.
 */
@Composable
private fun ChangePassword(loading: Boolean, changePassword: (String, String, String, Context) -> Unit) {
    // The Context is read once here and is handed over with the strings on each submit.
    val context = LocalContext.current
    // Remember keeps these values across recompositions, but only while this composable stays in
    // the composition; they are not saved state.
    var passwordOld by remember { mutableStateOf("") }
    // Each visibility flag starts false, and the matching toggle lambda below flips it.
    var passwordOldVisible by remember { mutableStateOf(false) }
    var passwordNew by remember { mutableStateOf("") }
    var passwordNewVisible by remember { mutableStateOf(false) }
    var passwordNewRepeat by remember { mutableStateOf("") }
    var passwordNewRepeatVisible by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The arguments are positional: the text, its visibility flag, the toggle lambda and the
        // text-change lambda, in that order.
        PasswordTextField(
            passwordOld,
            passwordOldVisible,
            { passwordOldVisible = !passwordOldVisible },
            { passwordOld = it },
            placeholderText = R.string.prompt_password_old,
            imeAction = ImeAction.Next
        )
        PasswordTextField(
            passwordNew,
            passwordNewVisible,
            { passwordNewVisible = !passwordNewVisible },
            { passwordNew = it },
            placeholderText = R.string.prompt_password_new,
            imeAction = ImeAction.Next
        )
        // This does nothing when no keyboard controller is available.
        PasswordTextField(
            passwordNewRepeat,
            passwordNewRepeatVisible,
            { passwordNewRepeatVisible = !passwordNewRepeatVisible },
            { passwordNewRepeat = it },
            doOnDone = { keyboardController?.hide() },
            placeholderText = R.string.prompt_password_new_repeat,
            imeAction = ImeAction.Done
        )
    }
    // The button is a sibling of the rounded Column, not a child, so it sits below the fields in
    // the caller's Column and is not clipped with them. It is enabled only when all three fields
    // are non-empty; for example "a", "b" and "" give false.
    CheckPasswordButton(
        loading,
        passwordOld.isNotEmpty() && passwordNew.isNotEmpty() && passwordNewRepeat.isNotEmpty()
    ) {
        // The delegated state is read when the click happens, so the latest text of each field is
        // sent.
        changePassword(passwordOld, passwordNew, passwordNewRepeat, context)
    }
}

/**
 * Submit button whose content cross-fades between the label and a "please wait" row while
 * loading.
 */
@Composable
fun CheckPasswordButton(loading: Boolean, buttonEnabled: Boolean, changePassword: () -> Unit) {
    // All four animations follow loading with a default tween. When loading turns true, the label
    // slides from 0 to 60 dp and fades from 1 to 0. At the same time the wait row slides from -60
    // to -9 dp and fades from 0 to 1, and the reverse happens when loading turns false.
    val animOffsetX by animateDpAsState(if (loading) 60.dp else 0.dp, tween())
    val animTextAlpha by animateFloatAsState(if (loading) 0.0F else 1.0F, tween())
    val animLoadTextAlpha by animateFloatAsState(if (loading) 1.0F else 0.0F, tween())
    val animLoadTextOffset by animateDpAsState(if (loading) (-9).dp else (-60).dp, tween())
    // Enabled depends on buttonEnabled alone, since loading only changes what the button shows;
    // the click lambda is rebuilt only when a different changePassword is passed.
    DefaultButton(
        onClick = remember(changePassword) { { changePassword() } },
        modifier = Modifier.padding(top = 24.dp).fillMaxWidth().height(52.dp).clip(RoundedCornerShape(12.dp)),
        enabled = buttonEnabled
    ) {
        // The centred Box stacks both rows in the same place, so the alpha and offset animations
        // make one replace the other.
        Box(contentAlignment = Alignment.Center) {
            Row(
                Modifier.fillMaxWidth().alpha(animLoadTextAlpha).offset(x = animLoadTextOffset),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is a 16 dp spinner in the theme's surface colour with a 1 dp stroke, and it
                // is placed before the text.
                CircularProgressIndicator(
                    Modifier.size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
                DefaultText(
                    stringResource(R.string.please_wait),
                    Modifier.padding(start = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }
            // This row holds the label; it is drawn above the wait row and is the one visible when
            // not loading.
            Row(
                Modifier.fillMaxWidth().alpha(animTextAlpha).offset(x = animOffsetX),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    stringResource(R.string.auth_change_password),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}
