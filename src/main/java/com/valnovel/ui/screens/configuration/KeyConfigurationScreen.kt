/*
 * Shows one key's lock configuration as a list of editable cards and can send it back to the lock.
 * KeyConfigurationScreen collects three flows from the view model: the configuration, a loading
 * flag and a send-in-progress flag. It starts loading when it enters the composition and
 * unsubscribes when it leaves. Each setting is turned into a small model object by its type and
 * drawn by the matching card composable. Each card keeps its own edit state, starting from the
 * setting's current value, and reports changes through a callback that calls the view model's
 * setField method with the setting's id. The save button then asks the view model to send the
 * configuration for the key.
 */
package com.valnovel.ui.screens.configuration

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.openy.keyring.R
import com.valnovel.amaterasu.envelopes.proto.latest.config.SettingType
import com.valnovel.ui.models.CheckboxModel
import com.valnovel.ui.models.OnCheckboxClicked
import com.valnovel.ui.models.SettingsFloatModel
import com.valnovel.ui.models.SettingsSliderModel
import com.valnovel.ui.models.SettingsTextModel
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultSwitch
import com.valnovel.ui.util.components.DefaultText

import java.util.UUID

import settings.FloatSetting
import settings.SliderSetting
import settings.TextSetting
import settings.ToggleSetting

/*
 * Composables for the key configuration screen: the screen itself, one card per setting kind
 * (float, slider, switch, text) and the button that swaps its label while loading. Written in
 * Kotlin from the decompiled KeyConfigurationScreenKt.java and its lambda classes, which read the
 * composer's internal state and call JVM-mangled composables, so they can't be compiled from Java.
 */

/**
 * The colors of the settings text fields' decoration box.
 */
@Composable
private fun settingsFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    backgroundColor = Color.Transparent,
    cursorColor = MaterialTheme.colors.surface,
    errorCursorColor = MaterialTheme.colors.surface,
    unfocusedIndicatorColor = MaterialTheme.colors.onSurface,
    errorIndicatorColor = MaterialTheme.colors.background,
    trailingIconColor = MaterialTheme.colors.onSurface,
    errorTrailingIconColor = MaterialTheme.colors.onSurface,
    focusedLabelColor = MaterialTheme.colors.surface,
    unfocusedLabelColor = MaterialTheme.colors.onSurface,
    placeholderColor = MaterialTheme.colors.onSurface
)

/**
 * Card with a title row, a text field that edits the value as a String, and a description. The
 * edit state is local to the card and starts from the model's current value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FloatType(settings: SettingsFloatModel) {
    // The field edits a String copy of the number. For example, 2.5 starts the field as "2.5".
    var newValue by rememberSaveable { mutableStateOf(settings.currentValue.toString()) }
    // Kept across recompositions and handed to the decoration box below.
    val interactionSource = remember { MutableInteractionSource() }
    // Full-width card with 12 dp corners on the theme's background color; the slider, switch and
    // text cards use the same frame.
    Card(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.background
    ) {
        // The 8 dp side padding holds the title row, the field and the description in a column,
        // top to bottom.
        Column(Modifier.padding(start = 8.dp, end = 8.dp)) {
            Row(
                Modifier.padding(top = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight 1 in the row, the title takes the width the row leaves over.
                Text(
                    settings.title,
                    Modifier.weight(1F),
                    MaterialTheme.colors.onSurface,
                    14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // A read-only setting keeps the field visible but not editable. The number keyboard
            // and the Done action apply only while it can be edited.
            BasicTextField(
                value = newValue,
                readOnly = settings.isReadonly,
                onValueChange = {
                    // The shown text is stored before parsing, so the field keeps every keystroke
                    // even when it is not yet a number.
                    newValue = it
                    try {
                        // Text like "" or "-" throws and is not forwarded.
                        settings.onTextChanged(it.toFloat())
                    } catch (e: Throwable) {
                        // text is not a valid number yet; only the shown text is updated
                    }
                },
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .height(30.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .border(1.dp, MaterialTheme.colors.secondaryVariant, RoundedCornerShape(6.dp))
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                singleLine = true,
                decorationBox = { innerTextField ->
                    // The stored text is the box's value, so the decoration reflects exactly what
                    // the user typed.
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = newValue,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        colors = settingsFieldColors(),
                        contentPadding = PaddingValues(15.dp, 4.dp, 15.dp, 4.dp)
                    )
                }
            )
            // The description sits under the field with 4 dp below it, in 12 sp text.
            Text(
                settings.description,
                Modifier.padding(bottom = 4.dp),
                MaterialTheme.colors.onSurface,
                12.sp
            )
        }
    }
}

/**
 * Screen for one key: loads the lock configuration for keyId and lists its settings, with
 * pull-to-refresh. Without a model one is taken from the current ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun KeyConfigurationScreen(model: KeyConfigurationViewModel = viewModel(), keyId: UUID) {
    // Until a configuration arrives, the "Failed to find controller" message is composed.
    val listSettings by model.lockConfiguration.collectAsState(null)
    // Both flags start as false, so the list is composed on the first frame even before the view
    // model reports that it is loading.
    val loading by model.loading.collectAsState(false)
    val sentLoading by model.sentLoading.collectAsState(false)
    // Captured here so the copy button can hand it to the view model when it is tapped.
    val context = LocalContext.current
    // The key never changes, so recomposition does not restart this effect; the view model's
    // subscription ends with the screen.
    DisposableEffect(true) {
        // If getLock returns null, init is never called. The configuration then stays null and
        // only the "Failed to find controller" message is shown.
        model.getLock(keyId)?.let { model.init(it) }
        // Runs when the screen leaves the composition.
        onDispose {
            // Ends the view model's subscription, so no updates arrive for a screen that is gone.
            model.unsubscribe()
        }
    }
    // Pull-to-refresh reloads the lock configuration.
    val refreshState = rememberPullRefreshState(loading, {
        // Uses the same lookup and init as the first load. The indicator's refreshing state is the
        // view model's loading flag, so the spinner stays until that flag turns false.
        model.getLock(keyId)?.let { model.init(it) }
    })
    // One column wraps the refreshable box.
    Column {
        // pullRefresh sits on the box, not the list. A pull is caught over the list and over the
        // message alike.
        Box(Modifier.pullRefresh(refreshState)) {
            // While loading, the list is not composed at all.
            if (!loading) {
                // imePadding keeps a focused field above the keyboard, and navigationBarsPadding
                // keeps the last items clear of the bar.
                LazyColumn(
                    Modifier.padding(horizontal = 16.dp).fillMaxSize().imePadding().navigationBarsPadding(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Items are added only when a configuration exists: a header, one item per
                    // setting, the send button, then a footer.
                    if (listSettings != null) {
                        // A zero-size spacer. With spacedBy(16) it leaves a 16 dp gap above the
                        // first card.
                        item { Spacer(Modifier) }
                        // A null settings list becomes empty, leaving only the buttons and the
                        // spacers. A setting of any type not matched below adds an item that draws
                        // nothing.
                        items(listSettings?.settings.orEmpty()) { setting ->
                            when (setting.type) {
                                // The cast relies on the type tag matching the setting's class.
                                SettingType.TextType -> {
                                    val textModel = setting as TextSetting
                                    // A new model is built on each composition. Its callback
                                    // carries settingId, so an edit reaches the view model tagged
                                    // with the right setting.
                                    TextType(
                                        SettingsTextModel(
                                            textModel.settingId,
                                            textModel.textValue,
                                            textModel.title,
                                            textModel.hint,
                                            textModel.description,
                                            textModel.readonly
                                        ) { model.setFieldText(textModel.settingId, it) }
                                    )
                                }
                                // A FloatSetting's value, min, max and texts go into the float
                                // card's model.
                                SettingType.FloatType -> {
                                    val floatModel = setting as FloatSetting
                                    // Each parsed number goes to setFieldFloat under this
                                    // setting's id.
                                    FloatType(
                                        SettingsFloatModel(
                                            floatModel.settingId,
                                            floatModel.value,
                                            floatModel.minValue,
                                            floatModel.maxValue,
                                            floatModel.title,
                                            floatModel.description,
                                            floatModel.readonly
                                        ) { model.setFieldFloat(floatModel.settingId, it) }
                                    )
                                }
                                // The slider card gets the stored integer value and its min-to-max
                                // range.
                                SettingType.SliderType -> {
                                    val sliderModel = setting as SliderSetting
                                    // The final value of a drag goes to setFieldSlider under this
                                    // setting's id.
                                    SliderType(
                                        SettingsSliderModel(
                                            sliderModel.settingId,
                                            sliderModel.sliderValue,
                                            sliderModel.minValue,
                                            sliderModel.maxValue,
                                            sliderModel.title,
                                            sliderModel.description,
                                            sliderModel.readonly
                                        ) { model.setFieldSlider(sliderModel.settingId, it) }
                                    )
                                }
                                // A toggle becomes a CheckboxModel.
                                SettingType.ToggleType -> {
                                    val toggleModel = setting as ToggleSetting
                                    // OnCheckboxClicked wraps the lambda; SwitchType calls its set
                                    // method with the new checked state.
                                    SwitchType(
                                        CheckboxModel(
                                            toggleModel.settingId,
                                            toggleModel.toggled,
                                            toggleModel.title,
                                            toggleModel.description,
                                            toggleModel.readonly,
                                            OnCheckboxClicked { model.setFieldChecked(toggleModel.settingId, it) }
                                        )
                                    )
                                }
                                else -> {}
                            }
                        }
                        // Shows the send-in-progress flag, not the loading flag. A tap sends the
                        // whole configuration for this key.
                        item {
                            LoadingButton(sentLoading) { model.sendConfigurationToLock(keyId) }
                        }
                        item {
                            // Copies the configuration through the view model, using the context
                            // taken from the composition.
                            DefaultButton(
                                onClick = { model.copyConfigurationToClipboard(context) },
                                modifier = Modifier.fillMaxWidth().height(52.dp),
                                buttonTheme = ButtonDefaultsTypes.Background
                            ) {
                                DefaultText(stringResource(R.string.copy_configuration), fontSize = 17.sp, fontWeight = FontWeight.Light)
                            }
                        }
                        // Trailing zero-size spacer, giving 16 dp below the copy button for the
                        // same reason as the leading one.
                        item { Spacer(Modifier) }
                    }
                }
            }
            // Composed whenever there is no configuration, including while loading, when it is
            // fully transparent.
            if (listSettings == null) {
                // The alpha switches between 0 and 1 at once, with no animation, unlike the button
                // labels.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 25.dp)
                        .align(Alignment.Center)
                        .alpha(if (loading) 0.0F else 1.0F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed black text in 17 sp. It ignores the theme colors the cards use.
                    Text("Failed to find controller", Modifier, Color.Black, 17.sp, letterSpacing = 0.sp)
                }
            }
            // Declared last so it is drawn above the list and the message. scale = true makes it
            // grow with the pull.
            PullRefreshIndicator(loading, refreshState, Modifier.align(Alignment.TopCenter), scale = true)
        }
    }
}

/**
 * Full-width button, 52 high, corner radius 12. Both labels are always composed, and the loading
 * flag only changes their target offsets and alphas.
 */
@Composable
private fun LoadingButton(loading: Boolean, action: () -> Unit) {
    // Worked values: when idle, the save label sits at offset 0 with alpha 1 and the wait row at
    // -60 dp with alpha 0. When loading, the save label slides to +60 dp and fades out, while the
    // wait row slides to -9 dp and fades in.
    val animOffsetX by animateDpAsState(if (loading) 60.dp else 0.dp, tween())
    val animTextAlpha by animateFloatAsState(if (loading) 0.0F else 1.0F, tween())
    // The two alphas move in opposite directions over the same default tween, so one label fades
    // in while the other fades out.
    val animLoadTextAlpha by animateFloatAsState(if (loading) 1.0F else 0.0F, tween())
    val animLoadTextOffset by animateDpAsState(if (loading) (-9).dp else (-60).dp, tween())
    // The button stays enabled while loading, so a tap during a send still calls action. The
    // remembered click lambda is rebuilt only when action changes.
    DefaultButton(
        onClick = remember(action) { { action() } },
        modifier = Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(12.dp)),
        enabled = true
    ) {
        // Both rows are stacked at the center of the box, so their offsets and alphas decide which
        // one is seen.
        Box(contentAlignment = Alignment.Center) {
            // The wait row: spinner plus "please wait", moved by the load offset.
            Row(
                Modifier.fillMaxWidth().alpha(animLoadTextAlpha).offset(x = animLoadTextOffset),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A small 16 dp spinner with a 1 dp stroke, drawn in the surface color.
                CircularProgressIndicator(
                    Modifier.size(16.dp),
                    color = MaterialTheme.colors.surface,
                    strokeWidth = 1.dp
                )
                // 16 dp after the spinner.
                DefaultText(
                    stringResource(R.string.please_wait),
                    Modifier.padding(start = 16.dp),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Light
                )
            }
            // The save row, moved by the idle-label offset.
            Row(
                Modifier.fillMaxWidth().alpha(animTextAlpha).offset(x = animOffsetX),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same 17 sp light style as the wait text, so the two labels match.
                DefaultText(stringResource(R.string.save), fontSize = 17.sp, fontWeight = FontWeight.Light)
            }
        }
    }
}

/**
 * Card with a title row showing the current integer value, a slider over the model's min-to-max
 * range, and a description. The model is told the value only when the drag ends.
 */
@Composable
fun SliderType(settings: SettingsSliderModel) {
    // The key is settings.id. A card for another setting restarts from that setting's value, but
    // the same id keeps the local value even if currentValue later changes.
    var newValue by remember(settings.id) { mutableIntStateOf(settings.currentValue) }
    // Same card frame as the float card.
    Card(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.background
    ) {
        // Title row, slider, then description.
        Column(Modifier.padding(start = 8.dp, end = 8.dp)) {
            // SpaceEvenly spreads the title and the value chip across the row.
            Row(
                Modifier.padding(top = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is unweighted here, unlike the float card, so it takes only its text's
                // width.
                Text(
                    settings.title,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The chip shows the local value, so it follows the thumb during a drag before the
                // model hears of it.
                Text(
                    newValue.toString(),
                    Modifier
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .border(1.dp, MaterialTheme.colors.secondaryVariant, RoundedCornerShape(12.dp))
                        .padding(15.dp, 4.dp, 15.dp, 4.dp),
                    MaterialTheme.colors.onSurface,
                    14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // toInt truncates toward zero. For example, a drag at 3.7 stores 3, and the thumb is
            // redrawn at 3.0, so it moves in whole steps. The integer min and max become the float
            // range. A read-only setting disables the slider.
            Slider(
                value = newValue.toFloat(),
                // Only local state changes while dragging.
                onValueChange = { newValue = it.toInt() },
                modifier = Modifier.padding(horizontal = 16.dp),
                valueRange = settings.minValue.toFloat()..settings.maxValue.toFloat(),
                onValueChangeFinished = { settings.onNumChanged(newValue) },
                enabled = !settings.isReadonly,
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.primary,
                    activeTrackColor = MaterialTheme.colors.primary,
                    inactiveTrackColor = MaterialTheme.colors.background,
                    activeTickColor = Color.Transparent,
                    inactiveTickColor = Color.Transparent
                )
            )
            // Description under the slider, with 4 dp below it.
            Text(
                settings.description,
                Modifier.padding(bottom = 4.dp),
                MaterialTheme.colors.onSurface,
                12.sp
            )
        }
    }
}

/**
 * Card with a label, a switch and a description. The checked state starts from isCurrentValue.
 */
@Composable
fun SwitchType(settings: CheckboxModel) {
    // Saved across configuration changes. It starts from the model's value only when first
    // created.
    var checkedState by rememberSaveable { mutableStateOf(settings.isCurrentValue) }
    // Same card frame as the other cards.
    Card(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.background
    ) {
        Column(Modifier.padding(start = 8.dp, end = 8.dp)) {
            // Here the width is filled before the top padding; the other cards apply the padding
            // first.
            Row(
                Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label text comes from checkboxText.
                Text(
                    settings.checkboxText,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Since checked comes from checkedState, the early return for a read-only setting
                // leaves the switch where it was, and the model is not told.
                DefaultSwitch(checked = checkedState, onCheckedChange = {
                    if (settings.isReadonly) return@DefaultSwitch
                    // Local state is set before the model is notified.
                    checkedState = it
                    settings.onCheck.set(it)
                })
            }
            // Description with 8 dp below it, 4 dp more than the other cards.
            Text(
                settings.checkboxDescription,
                Modifier.padding(bottom = 8.dp),
                MaterialTheme.colors.onSurface,
                12.sp
            )
        }
    }
}

/**
 * Card with a title and either read-only text or an editable field, depending on isReadonly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextType(settings: SettingsTextModel) {
    // Kept across recompositions and passed only to the decoration box.
    val interactionSource = remember { MutableInteractionSource() }
    // Saved across configuration changes. It starts from the model's current text.
    var newValue by rememberSaveable { mutableStateOf(settings.currentValue) }
    Card(
        Modifier.fillMaxWidth(),
        RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.background
    ) {
        Column {
            // The title has 8 dp padding on all sides, and no row wraps it.
            Text(
                settings.title,
                Modifier.padding(8.dp),
                MaterialTheme.colors.onSurface,
                14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The read-only branch shows the model's currentValue, not the local edit state.
            if (settings.isReadonly) {
                // Plain text with 8 dp sides, 6 dp above and 8 dp below.
                Text(
                    settings.currentValue,
                    Modifier.padding(8.dp, 6.dp, 8.dp, 8.dp),
                    MaterialTheme.colors.onSurface,
                    14.sp
                )
            } else {
                // Every keystroke is forwarded as it stands, with no parsing, unlike the float
                // card.
                BasicTextField(
                    value = newValue,
                    onValueChange = {
                        // The shown text is updated first, then the raw string is forwarded.
                        newValue = it
                        settings.onTextChanged(it)
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                        .height(30.dp)
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .border(1.dp, MaterialTheme.colors.secondaryVariant, RoundedCornerShape(6.dp))
                        .fillMaxWidth(),
                    textStyle = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = settings.currentValue,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = false,
                            colors = settingsFieldColors(),
                            contentPadding = PaddingValues(15.dp, 4.dp, 15.dp, 4.dp)
                        )
                    }
                )
            }
        }
    }
}
