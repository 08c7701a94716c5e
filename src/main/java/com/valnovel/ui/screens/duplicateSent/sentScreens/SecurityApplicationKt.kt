/*
 * Renders a form for naming a duplicate-key security request and picking how long it lasts, then
 * submits it through DuplicateSentViewModel. Remembered local state holds the typed name, whether
 * the dropdown is open, the label it shows and the chosen index. Only the index reaches
 * getSecurityPeriod, which turns it into an end time when the button is pressed. The view model's
 * loading flow drives the button's spinner, and the button stays disabled while the name is empty.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.screens.duplicateSent.DuplicateSentViewModel
import com.valnovel.ui.util.components.DefaultLoadingButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.components.backgroundDefault
import app.facades.model.CompositeKey
import java.util.Calendar

/**
 * The default view model is resolved against the given viewModelStoreOwner, so screens passing the
 * same owner get the same instance.
 */
@Composable
fun SecurityApplicationScreen(
    compositeKey: CompositeKey,
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: DuplicateSentViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner),
) {
    val context = LocalContext.current
    // Set true by the expiry button and back to false on dismiss or when an item is picked.
    var expanded: Boolean by remember { mutableStateOf(false) }
    // The initial label equals data[0] and checkedExpire starts at 0, so what is shown and what is
    // submitted agree before any pick.
    var selectedText: String by remember { mutableStateOf("15 ${context.getString(R.string.minutes)}") }
    // Index into data that getSecurityPeriod maps to a duration; 0 means 15 minutes.
    var checkedExpire: Int by remember { mutableStateOf(0) }
    var description: String by remember { mutableStateOf("") }
    // Mirrors viewModel.loading so the button shows progress while a submission runs.
    val progress by viewModel.loading.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            // Its text becomes the request description, and the submit button stays disabled while
            // it is empty.
            TextField(
                value = description,
                onValueChange = { description = it },
                modifier = Modifier
                    .fillMaxWidth(1F)
                    .padding(top = 18.dp),
                label = { DefaultText(stringResource(R.string.name)) },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    unfocusedIndicatorColor = MaterialTheme.colors.onBackground,
                    focusedLabelColor = MaterialTheme.colors.primary,
                    unfocusedLabelColor = MaterialTheme.colors.onBackground
                ),
            )
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .backgroundDefault()
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    stringResource(R.string.expires_after),
                    Modifier.padding(start = 10.dp),
                    fontSize = 12.sp
                )
                // The order of these labels must match the branches in getSecurityPeriod, because
                // only the picked position is passed on, not the label.
                val data by remember {
                    mutableStateOf(
                        arrayOf(
                            "15 ${context.getString(R.string.minutes)}",
                            "1 ${context.getString(R.string.hour)}",
                            "8 ${context.getString(R.string.hours)}",
                            context.getString(R.string.by_end_of_day)
                        )
                    )
                }
                Column {
                    val shape = RoundedCornerShape(12.dp)
                    TextButton(
                        onClick = { expanded = true },
                        modifier = Modifier.padding(start = 6.dp),
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.background
                        ),
                    ) {
                        // Both transitions are None, so the label swaps to the new choice at once
                        // with no animation.
                        AnimatedContent(
                            targetState = selectedText,
                            transitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
                        ) { targetText ->
                            DefaultText(targetText)
                        }
                    }
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        // A pick updates the shown label, closes the menu and stores the position
                        // that later picks the period.
                        data.forEachIndexed { index, s ->
                            DropdownMenuItem(onClick = {
                                selectedText = s
                                expanded = false
                                checkedExpire = index
                            }) {
                                DefaultText(s)
                            }
                        }
                    }
                }
            }
        }
        // On click it clears the previous progress, then submits the description, the current time
        // as start, the computed end time and the ids of compositeKey's crypto keys as strings.
        // Start and end come from two separate Calendar.getInstance calls made at click time.
        DefaultLoadingButton(
            onClick = {
                viewModel.clearProgress()
                      viewModel.submitDuplicateKeySecurity(
                          description,
                          Calendar.getInstance().time,
                          getSecurityPeriod(checkedExpire).time,
                          compositeKey.compositeKey.cryptoKeysIds.map { it.toString() })
            },
            loading = progress,
            enabled = description.isNotEmpty(),
            size = Size.MEDIUM,
            title = R.string.key_action_save_send
        )
    }
}

/**
 * Returns a Calendar set to now and then moved by the chosen option. An index outside 0 to 3
 * matches no branch, so the current time comes back unchanged.
 */
private fun getSecurityPeriod(expandedInd: Int) : Calendar {
    val calendar = Calendar.getInstance()
    when (expandedInd) {
        0 -> { // 15 min
            // Calendar.add carries into larger fields, so 10:50 becomes 11:05 and 23:50 becomes
            // 00:05 on the next day.
            calendar.add(Calendar.MINUTE, 15)
        }

        1 -> { // 1 h
            // Adds one hour of elapsed time even though HOUR is the 12-hour field, so 23:30
            // becomes 00:30 the next day.
            calendar.add(Calendar.HOUR, 1)
        }

        2 -> { // 8 hours
            calendar.add(Calendar.HOUR, 8)
        }

        3 -> { // end of day
            // These four sets move the time to the last millisecond of the current day and keep
            // the date, so 14:20 today becomes 23:59:59.999 today.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
    }
    return calendar
}
