/*
 * Builds the screen for sending a time-limited link key: the user names it, ticks which locks it
 * opens, picks an expiry, and submits, then the resulting text is handed to the system share
 * sheet. Lock tiles from the shared DuplicateSentViewModel seed a local checklist once, and the
 * user's toggles live only in that list. The dropdown stores both a label and an index, and
 * getSecurityPeriod turns the index into an end time when sending. The view model's loading,
 * loadingSuccess and resultSentKey flows drive the button spinner and the share step, and
 * clearProgress is called both before each submit and after sharing.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.openy.keyring.R
import com.valnovel.ui.screens.duplicateSent.DuplicateSentViewModel
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import com.valnovel.ui.util.components.DefaultLoadingButton
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.Size
import com.valnovel.ui.util.components.backgroundDefault
import java.util.Calendar
import java.util.Date

/**
 * The default view model is scoped to the passed ViewModelStoreOwner, so other screens using the
 * same owner see the same tiles, loading flags and result.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OnlineOpenApplicationScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: DuplicateSentViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner)
) {
    val context = LocalContext.current
    val tileModels by viewModel.tileModels.collectAsState()
    // Each entry carries its own enable state, so toggling one row recomposes only what reads that
    // flag. The list lives in remember and is lost when the screen leaves composition.
    val listKeysForLink = remember { mutableStateListOf<SelectKeyItem>() }
    var name by remember { mutableStateOf("") }
    val loading by viewModel.loading.collectAsState()
    val loadingSuccess by viewModel.loadingSuccess.collectAsState()
    val resultSentKey by viewModel.resultSentKey.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    // The label and index both start on the last dropdown option, index 3, so by default the key
    // lasts until the end of today.
    var selectedText by remember { mutableStateOf(context.getString(R.string.by_end_of_day)) }
    var checkedExpire by remember { mutableStateOf(3) }

    // Keyed on resultSentKey, so the block reruns only when the result text changes. Sharing also
    // needs loadingSuccess to be true and the text to be non-empty, so the initial empty value
    // opens nothing.
    LaunchedEffect(resultSentKey) {
        if (loadingSuccess) {
            if (resultSentKey.isNotEmpty()) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, resultSentKey)
                    type = "text/plain"
                }
                // A null title gives the platform's default chooser heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                context.startActivity(shareIntent)
                // clearProgress runs only after the share activity has been started.
                viewModel.clearProgress()
            }
        }
    }

    // The list is filled only while it is empty, so later tileModels emissions neither wipe the
    // user's toggles nor add rows. If the first emission is an empty list, nothing is added and
    // the next non-empty one fills it.
    LaunchedEffect(tileModels) {
        if (listKeysForLink.isEmpty()) {
            // Every lock starts ticked, taking its title for display and its lockId for the
            // request.
            val items = tileModels.map {
                SelectKeyItem(
                    it.lock.displayTitle,
                    it.lock.device.key.lockId,
                    mutableStateOf(true)
                )
            }
            listKeysForLink += items
        }
    }

    // imePadding lifts the content above the soft keyboard while the name field is focused.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            DefaultTextField(
                value = name,
                onValueChange = { name = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 18.dp),
                placeholderText = R.string.prompt_name,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = MaterialTheme.colors.secondary,
                    focusedBorderColor = MaterialTheme.colors.primary,
                    focusedLabelColor = MaterialTheme.colors.secondary
                )
            )
            // The 200 dp cap gives the list a bounded height inside the scrolling parent, which a
            // LazyColumn needs there. Longer lists scroll inside this box.
            LazyColumn(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .heightIn(max = 200.dp)
                    .backgroundDefault(MaterialTheme.colors.background)
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(7.dp)),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A tap flips only this item's flag. That flag drives the tick icon and the send
                // button's enabled check.
                items(listKeysForLink) { value ->
                    DefaultButton(
                        onClick = {
                            value.enable.value = !value.enable.value
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        contentPadding = PaddingValues(),
                        buttonTheme = ButtonDefaultsTypes.SurfaceWithBase
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            DefaultText(
                                text = value.name,
                                modifier = Modifier.weight(1.2f),
                                fontWeight = FontWeight.Medium
                            )
                            // The container switch has no transition, and the icon's own scaleIn
                            // and scaleOut through animateEnterExit provide the visible effect.
                            AnimatedContent(
                                targetState = if (value.enable.value) R.drawable.ic_check else R.drawable.ic_uncheck,
                                transitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
                            ) { icon ->
                                Icon(
                                    painter = painterResource(id = icon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .animateEnterExit(enter = scaleIn(), exit = scaleOut())
                                        .weight(0.1f),
                                    tint = MaterialTheme.colors.primary
                                )
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .backgroundDefault()
                    .fillMaxWidth()
                    .padding(vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultText(
                    text = stringResource(R.string.expires_after),
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 12.sp
                )
                // The option order matters because the chosen index goes to getSecurityPeriod: 0
                // is 15 minutes, 1 is one hour, 2 is eight hours and 3 is end of day. The labels
                // are built once and kept for the life of the composition.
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
                    TextButton(
                        onClick = { expanded = true },
                        modifier = Modifier.padding(start = 6.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.textButtonColors(backgroundColor = MaterialTheme.colors.surface)
                    ) {
                        AnimatedContent(
                            targetState = selectedText,
                            transitionSpec = { EnterTransition.None togetherWith ExitTransition.None }
                        ) { text ->
                            DefaultText(text = text)
                        }
                    }
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false }
                    ) {
                        // A choice updates the shown label, closes the menu and records the index
                        // that sets the expiry.
                        data.forEachIndexed { index, s ->
                            DropdownMenuItem(
                                onClick = {
                                    selectedText = s
                                    expanded = false
                                    checkedExpire = index
                                }
                            ) {
                                DefaultText(text = s)
                            }
                        }
                    }
                }
            }
        }
        // The button is enabled only when at least one lock is ticked. For example, three locks
        // with one ticked count as 1, so it is enabled, and with none ticked the count is 0, so it
        // is disabled.
        val isSendButtonEnabled = listKeysForLink.count { it.enable.value } > 0
        // On click, only ticked locks are sent, in list order. The start is now and the end comes
        // from the chosen index: at 14:10, index 1 gives 15:10 and index 3 gives 23:59:59.999 the
        // same day.
        DefaultLoadingButton(
            loading = loading,
            enabled = isSendButtonEnabled,
            size = Size.MEDIUM,
            title = R.string.key_action_save_send,
            onClick = {
                viewModel.clearProgress()
                val filteredKeys = listKeysForLink.filter { it.enable.value }
                val lockIds = ArrayList(filteredKeys.map { it.lockId })
                val startDate: Date = Calendar.getInstance().time
                val endDate: Date = getSecurityPeriod(checkedExpire).time
                viewModel.submitLinkKey(name, lockIds, startDate, endDate)
            },
        )
    }
}

// Expiry moment for the chosen option index; 3 means the end of the current day.
private fun getSecurityPeriod(expireChose: Int): Calendar {
    // Starts from the current moment in the default time zone and locale calendar.
    val calendar = Calendar.getInstance()
    when (expireChose) {
        // add carries into larger fields, so an offset can cross midnight. For example, 22:30 with
        // index 2 (eight hours) gives 06:30 the next day.
        0 -> calendar.add(Calendar.MINUTE, 15)
        1 -> calendar.add(Calendar.HOUR, 1)
        2 -> calendar.add(Calendar.HOUR, 8)
        // Here fields are set rather than added, which keeps today's date. For example, 14:10:05
        // becomes 23:59:59.999 on the same day.
        3 -> {
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
        }
    }
    // An index outside 0 to 3 matches no branch and returns the current time unchanged. The caller
    // reads .time to get the Date.
    return calendar
}
