/*
 * Builds the app's Compose text fields: a phone-number field with a country-flag button, a general
 * string field, a password field built on it, and a private `TextFieldValue` field that the phone
 * field draws. The phone field starts from a region found from the SIM, then the network, then the
 * locale, then the default locale. It lets `countryCodeState` replace that region, and each region
 * change resets the text to "+<calling code>". On every edit it parses the text with
 * libphonenumber, reports validity through `setNumberIsValid` and updates the flag. Both
 * error-showing fields wait until the text has been unchanged for 2000 ms before they show an
 * error.
 */
package com.valnovel.ui.util.components

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.valnovel.ui.util.toFlagEmoji
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import com.valnovel.ui.theme.appColors
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DefaultPhoneTextField(
    modifier: Modifier = Modifier,
    phoneNumber: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    countryCodeState: Flow<String>,
    navigateToCountryPicker: () -> Unit,
    setNumberIsValid: (Boolean) -> Unit = {},
    checkForMarket: List<String> = emptyList(),
    trailingIcon: @Composable (() -> Unit)? = null,
    errorText: Int? = null,
    placeholderText: Int,
) {
    val context = LocalContext.current
    // Gates every error display in this field; it becomes true only after the text has stayed
    // unchanged for 2000 ms, and any edit or region change sets it back to false.
    val valueIsChange = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    // Emoji shown on the picker button; it is set both from the region and from the calling code
    // parsed out of the typed text.
    val flag = remember { mutableStateOf("") }
    // Computed once: the detected country is uppercased, turned into its calling code and turned
    // back into a region. A region that shares its calling code with others can therefore come
    // back as libphonenumber's main region for that code. An unknown country gives calling code 0,
    // which maps back to the library's unknown region.
    val countryCode = remember {
        val phoneUtil = PhoneNumberUtil.getInstance()
        mutableStateOf(
            phoneUtil.getRegionCodeForCountryCode(
                PhoneNumberUtil.getInstance().getCountryCodeForRegion(
                    getDetectedCountry(context, Locale.getDefault().country).uppercase()
                )
            )
        )
    }

    // Keyed on a constant, so it runs once and collects for the life of the composable; empty
    // emissions are skipped, which keeps the detected region until a real one arrives.
    LaunchedEffect(true) {
        countryCodeState.filter { it.isNotEmpty() }.collect { country ->
            countryCode.value = country
        }
    }
    // Restarted on every text change, which cancels the previous run and its pending delay; that
    // cancellation is what makes the 2000 ms wait act as a pause detector.
    LaunchedEffect(
        phoneNumber.text
    ) {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Hide any shown error while the user is still typing.
        valueIsChange.value = false
        try {
            // Trailing digits let the country code be read from a number that is still being typed
            val numberProto = phoneUtil.parse((phoneNumber.text + "00"), "ZZ")
            // If no region is known for the calling code, the previous flag is left in place.
            phoneUtil.getRegionCodeForCountryCode(numberProto.countryCode)?.let {
                flag.value = it.toFlagEmoji()
            }
        } catch (e: NumberParseException) {
            // Globe symbol when no region can be determined
            flag.value = "\uD83C\uDF10"
        }
        // Exact matches against the market list are reported valid and end the run early, so
        // `isError` keeps its earlier value; the error stays hidden because `valueIsChange` was
        // just reset.
        if (checkForMarket.isNotEmpty()) {
            if (checkForMarket.contains(phoneNumber.text)) {
                setNumberIsValid(true)
                return@LaunchedEffect
            }
        }
        try {
            // The strict check parses the text as typed, without the padding digits used for the
            // flag.
            val parsedPhoneNumber = phoneUtil.parse(phoneNumber.text, "ZZ")
            isError.value = !phoneUtil.isValidNumber(parsedPhoneNumber)

            setNumberIsValid(!isError.value)
            // Only reached if no further edit cancels this run during the wait; the error, if any,
            // then becomes visible.
            delay(2000)
            valueIsChange.value = true
        } catch (e: NumberParseException) {
            isError.value = true
            setNumberIsValid(false)
            delay(2000)
            // After a parse failure the error is shown only for text longer than two characters,
            // so "+" or "+4" alone never shows it.
            valueIsChange.value = phoneNumber.text.length > 2
        }
    }
    // Runs on first composition and on every region change, so the caller's initial text is
    // replaced. For example, "DE" gives 49, so the text becomes "+49" with the caret at index 3. A
    // region with no calling code (0) leaves just "+".
    LaunchedEffect(countryCode.value) {
        val countryCodeFromNumber = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode.value)

        flag.value = countryCode.value.toFlagEmoji()
        if (countryCodeFromNumber != 0) {
            onValueChange(
                TextFieldValue("+$countryCodeFromNumber",
                    TextRange("+$countryCodeFromNumber".length))
            )
        } else {
            onValueChange(
                TextFieldValue(
                    "+", TextRange("+".length))
            )
        }
        // A fresh prefix must not show the error left over from the previous number.
        valueIsChange.value = false
    }

    Column(verticalArrangement = Arrangement.Center) {
        Row(verticalAlignment = Alignment.Bottom) {
            // The flag button opens the picker, which is expected to feed a new region back
            // through `countryCodeState`.
            DefaultButton(
                onClick = navigateToCountryPicker,
                modifier = Modifier
                    .width(48.dp)
                    .height(56.dp),
                contentPadding = PaddingValues(0.dp),
                size = Size.UNSPECIFIED,
                buttonTheme = ButtonDefaultsTypes.Transparent
            ) {
                // Draws the same underline as the text field so the flag and the number read as
                // one control; the error state is hard-coded off here.
                Box(
                    modifier = with(TextFieldDefaults) {
                        Modifier
                            .fillMaxSize()
                            .indicatorLine(
                                enabled = true,
                                isError = false,
                                interactionSource = remember { MutableInteractionSource() },
                                colors = TextFieldDefaults.textFieldColors(
                                    focusedIndicatorColor = appColors().text,
                                    unfocusedLabelColor = appColors().text,
                                    focusedLabelColor = appColors().accent,
                                    placeholderColor = appColors().text,
                                    unfocusedIndicatorColor = appColors().hint,
                                    disabledIndicatorColor = appColors().text,
                                    errorIndicatorColor = appColors().text,
                                    backgroundColor = Color.Transparent,
                                    cursorColor = appColors().accent,
                                    errorCursorColor = appColors().accent
                                )
                            )
                    }
                ) {
                    DefaultText(
                        text = flag.value,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Uses the private `TextFieldValue` overload so the caret position set by the prefix
            // reset is kept.
            DefaultTextField(
                value = phoneNumber,
                onValueChange = { newValue ->
                    if (newValue.text.isNotEmpty()) {
                        // Keeps only digits and puts one "+" in front. For example, "+44 20-7"
                        // becomes "+44207". An edit that empties the text is dropped, so the
                        // previous value stays shown.
                        onValueChange(newValue.copy(text = "+" + newValue.text.filter { it.isDigit() }))
                    }
                },
                modifier = modifier.fillMaxWidth(),
                placeholderText = placeholderText,
                trailingIcon = trailingIcon,
                isError = isError.value,
                errorText = errorText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next
                ),
                valueIsChange = valueIsChange.value
            )
        }
        // The message needs both a failed check and the 2000 ms pause, the same condition used for
        // the underline.
        if (errorText != null) {
            AnimatedVisibility(visible = isError.value && valueIsChange.value) {
                DefaultText(
                    text = stringResource(id = errorText),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 2.dp),
                    color = MaterialTheme.colors.error,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Public field for plain strings that keeps its own delay flag. An error passed in through
 * `isError` is drawn only after the text has stayed unchanged for 2000 ms and is not empty, and
 * `dropFirstChar` ignores the first character in that emptiness check.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DefaultTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholderText: Int? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorText: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions
        .Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    dropFirstChar: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = appColors().text,
        unfocusedLabelColor = appColors().text,
        focusedLabelColor = appColors().accent,
        placeholderColor = appColors().text,
        unfocusedIndicatorColor = appColors().hint,
        disabledIndicatorColor = appColors().text,
        errorIndicatorColor = appColors().text,
        backgroundColor = Color.Transparent,
        cursorColor = appColors().accent,
        errorCursorColor = appColors().accent
    ),
) {
    // A colour given in the style wins; otherwise the colour comes from `colors` for the current
    // enabled state.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val valueIsChange = remember { mutableStateOf(false) }
    // Keyed only on `value`, so a change to `isError` alone does not restart the timer; the next
    // edit picks it up.
    LaunchedEffect(value) {
        var text = value
        // With `dropFirstChar`, a text made of just one prefix character such as "+" counts as
        // empty and never starts the timer.
        if (dropFirstChar) {
            text = text.drop(1)
        }
        // A valid field hides the error right away instead of waiting.
        if (!isError) {
            valueIsChange.value = false
        }
        // Show the error only after the input has been left unchanged for a while
        if ((!valueIsChange.value || !isError) && text.isNotEmpty()) {
            delay(2000)
            valueIsChange.value = true
        }
    }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    Column {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = with(TextFieldDefaults) {
                modifier
                    .background(colors.backgroundColor(enabled).value, shape)
                    .indicatorLine(
                        enabled = enabled,
                        isError = isError && valueIsChange.value,
                        interactionSource = interactionSource,
                        colors = colors
                    )
                    .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            cursorBrush = SolidColor(colors.cursorColor(isError).value),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = singleLine,
            maxLines = maxLines,
            decorationBox = @Composable { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError && valueIsChange.value,
                    label = placeholderText?.let { id ->
                        @Composable { DefaultText(text = stringResource(id = id)) }
                    },
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors
                )
            }
        )
        // Shown under the field only when an error resource is supplied and the delay has passed.
        if (errorText != null) {
            AnimatedVisibility(visible = isError && valueIsChange.value) {
                DefaultText(
                    text = stringResource(id = errorText),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 2.dp),
                    color = MaterialTheme.colors.error,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

/**
 * Wraps `DefaultTextField` as a password input. The visibility state lives with the caller, and
 * the icon button asks the caller to flip it. The text is masked with
 * `PasswordVisualTransformation` unless `passwordVisible` is true.
 */
@Composable
fun PasswordTextField(
    password: String,
    passwordVisible: Boolean,
    changePasswordVisible: () -> Unit,
    onValueChange: (String) -> Unit,
    doOnDone: () -> Unit = {},
    isError: Boolean = false,
    errorText: Int? = null,
    placeholderText: Int? = null,
    imeAction: ImeAction = ImeAction.Done
) {
    DefaultTextField(
        value = password,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholderText = placeholderText,
        trailingIcon = {
            IconButton(onClick = changePasswordVisible) {
                // The open-eye icon marks the visible state and the crossed-out one marks the
                // masked state.
                Icon(
                    imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null
                )
            }
        },
        isError = isError,
        errorText = errorText,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(onDone = { doOnDone() })
    )
}

/**
 * Variant for `TextFieldValue`, so callers control the caret. It keeps no timer of its own and
 * shows an error only when the caller's `valueIsChange` is also true. Its content padding is zero
 * so the text lines up with the flag box beside it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DefaultTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle(fontSize = 17.sp, color = MaterialTheme.colors.onSurface),
    placeholder: @Composable (() -> Unit)? = null,
    placeholderText: Int? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorText: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    valueIsChange: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = appColors().text,
        unfocusedLabelColor = appColors().text,
        focusedLabelColor = appColors().accent,
        placeholderColor = appColors().text,
        unfocusedIndicatorColor = appColors().hint,
        disabledIndicatorColor = appColors().text,
        errorIndicatorColor = appColors().text,
        backgroundColor = Color.Transparent,
        cursorColor = appColors().accent,
        errorCursorColor = appColors().accent
    ),
) {
    // Same colour rule as the string field; the default style here is 17 sp in the theme's
    // onSurface colour.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            modifier
                .background(colors.backgroundColor(enabled).value, shape)
                .indicatorLine(
                    enabled = enabled,
                    isError = isError && valueIsChange,
                    interactionSource = interactionSource,
                    colors = colors
                )
                .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError && valueIsChange,
                label = placeholderText?.let { id ->
                    @Composable { DefaultText(text = stringResource(id = id)) }
                },
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = PaddingValues(0.dp)
            )
        }
    )
}

/**
 * Reads the first configured locale only on API 24 and above; older versions and any exception
 * give null, so the caller falls through to its default.
 */
private fun detectLocaleCountry(context: Context): String? {
    try {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.resources.configuration.locales[0].country
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Network country ISO code, which is lowercase on Android; an empty value becomes null so the next
 * source is tried.
 */
private fun detectNetworkCountry(context: Context): String? {
    return try {
        // On a device without a telephony service the cast throws, and the catch turns that into
        // null.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.networkCountryIso.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}

/**
 * Same pattern as the network lookup, but reads the SIM's country ISO code.
 */
private fun detectSIMCountry(context: Context): String? {
    return try {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.simCountryIso.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}

// SIM country first, then network, then device locale, then the given fallback
private fun getDetectedCountry(context: Context, defaultCountry: String): String {
    // Telephony sources give lowercase codes and locales give uppercase ones, so the caller
    // uppercases the result before using it.
    return detectSIMCountry(context)
        ?: detectNetworkCountry(context)
        ?: detectLocaleCountry(context)
        ?: defaultCountry
}
