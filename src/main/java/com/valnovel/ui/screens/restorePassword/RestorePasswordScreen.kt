/*
 * Shows a phone-number form for password recovery and sends the number to a view model, which
 * reports progress and the outcome through a callback. Each edit updates both the local text state
 * and `viewModel.phoneNumber`. The button is enabled from the view model's `validLD`. The country
 * code comes from the back-stack entry's saved state under the key "country_code", which the
 * country picker is expected to fill. Either outcome shows a dialog whose OK button calls
 * `goBack`.
 */
package com.valnovel.ui.screens.restorePassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.openy.keyring.R
import com.valnovel.ui.util.InformationDialog
import com.valnovel.ui.util.Result
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultPhoneTextField

@Composable
fun RestoreScreen(
    navBackStackEntry: NavBackStackEntry,
    navigateToCountryPicker: () -> Unit,
    viewModel: RestorePasswordViewModelInterface = viewModel<RestorePasswordViewModel>(),
    goBack: () -> Unit
) {
    // Variables
    val phoneNumber = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // This is saveable with `TextFieldValue.Saver`, so the typed number and cursor survive
        // configuration changes; the other states use plain `remember` and reset to their initial
        // values.
        mutableStateOf(TextFieldValue())
    }
    val phoneFocused = remember {
        mutableStateOf(true)
    }
    // This is false until `validLD` emits. It both enables the button and is checked again inside
    // `onClick` before `restore` is called.
    val buttonEnabled by viewModel.validLD.observeAsState(false)
    // This is set to 1 while the result is `Loading` and back to 0 on `Success` or `Error`.
    val progressAlpha = remember {
        mutableStateOf(0f)
    }
    val focusRequester = remember {
        // The requester is kept in remembered state so the instance attached by the
        // `focusRequester` modifier is the same one asked for focus in the `LaunchedEffect`.
        mutableStateOf(FocusRequester())
    }
    // This is true only until the first focus event arrives, then false for the rest of this
    // composition.
    val phoneFocusFirstCall = remember {
        mutableStateOf(true)
    }
    val context = LocalContext.current
    // End Variables

    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(start = 32.dp, top = 18.dp, end = 32.dp)
        ) {
            DefaultPhoneTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusEvent { focusState ->
                        phoneFocused.value = focusState.isFocused
                        // The first focus event is treated as focused
                        if (phoneFocusFirstCall.value) {
                            // Whatever state the first event reports, `phoneFocused` becomes true;
                            // later events copy `isFocused` as is.
                            phoneFocused.value = true
                            phoneFocusFirstCall.value = false
                        }
                    }
                    .focusRequester(focusRequester.value),
                phoneNumber = phoneNumber.value,
                onValueChange = {
                    phoneNumber.value = it
                    viewModel.phoneNumber = it.text
                },
                countryCodeState = navBackStackEntry.savedStateHandle.getStateFlow("country_code", ""),
                navigateToCountryPicker = navigateToCountryPicker,
                placeholderText = R.string.prompt_phone_num
            )
        }

        // The `Unit` key runs this once when the screen enters composition, not on recomposition,
        // so focus is requested only on entry.
        LaunchedEffect(Unit) {
            focusRequester.value.requestFocus()
        }

        ButtonWithText(
            modifier = Modifier
                .padding(start = 16.dp, top = 44.dp, end = 16.dp),
            onClick = {
                if (buttonEnabled) {
                    // The callback may run once per state; `Loading` sets the progress value, and
                    // `Success` or `Error` clears it before showing a dialog.
                    viewModel.restore {
                        when (it) {
                            is Result.Success -> {
                                progressAlpha.value = 0f
                                // The message is the success string, a space, then the phone from
                                // the result data. For example, "Sent to" plus "+123" gives "Sent
                                // to +123".
                                InformationDialog(context).show(
                                    title = context.getString(R.string.restore_password_dialog),
                                    message = context.getString(R.string.restore_password_success) +
                                            " " +
                                            it.data.phone,
                                    buttonName = "OK",
                                    isSystemAlert = false,
                                    onClickListener = { goBack() })
                            }

                            is Result.Error -> {
                                progressAlpha.value = 0f
                                // The error is shown through `toString()`. OK calls `goBack` here
                                // too, so the screen is left on failure as well as success.
                                InformationDialog(context).show(
                                    title = context.getString(R.string.restore_password_dialog),
                                    message = it.error.toString(),
                                    buttonName = "OK",
                                    isSystemAlert = false,
                                    onClickListener = { goBack() })
                            }

                            is Result.Loading -> progressAlpha.value = 1f
                        }
                    }
                }
            },
            enabled = buttonEnabled,
            title = R.string.action_recover
        )
    }
}
