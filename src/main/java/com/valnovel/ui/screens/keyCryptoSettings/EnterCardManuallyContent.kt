/*
 * Draws the body of a dialog for typing a card id by hand: a bold centred title, a multi-line
 * description, a text field bound to newCardId and a small OK button. Each keystroke writes
 * straight into the shared newCardId state, so the caller sees the typed text without any further
 * call. Pressing OK first closes the dialog, then hands the typed id to writeNewCardId. The focus
 * requester comes in as state, which lets the caller move focus into the field.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.openy.keyring.R
import com.valnovel.ui.util.components.ButtonWithText
import com.valnovel.ui.util.components.DefaultText
import com.valnovel.ui.util.components.DefaultTextField
import com.valnovel.ui.util.components.Size

internal class EnterCardManuallyContent(
    private val newCardId: MutableState<String>,
    private val dismissDialog: () -> Unit,
    private val writeNewCardId: (String) -> Unit,
    private val dirty: Int,
    private val focusRequester: MutableState<FocusRequester>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DefaultText(
                stringResource(R.string.add_card_id),
                Modifier.fillMaxWidth(1.0f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            DefaultText(
                stringResource(R.string.add_card_id_desc),
                Modifier.fillMaxWidth(1.0f),
                textAlign = TextAlign.Center,
                singleLine = false,
            )
            // The change callback is remembered per newCardId state object, so one lambda is
            // reused across recompositions until a different state is passed in.
            DefaultTextField(
                newCardId.value,
                remember(newCardId) {
                    { cardId: String ->
                        newCardId.value = cardId
                    }
                },
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester.value),
                placeholder = { DefaultText(stringResource(R.string.card_id_hint), Modifier.padding(start = 3.dp)) },
            )
            // The button is enabled only while the field holds at least one character, so an empty
            // id can't be submitted; a blank field disables it, while "1" enables it.
            ButtonWithText(
                Modifier.padding(top = 16.dp),
                remember(dismissDialog, writeNewCardId, newCardId) {
                    {
                        // The dialog is dismissed before the id is written, and the id is read
                        // from newCardId at click time, so the latest typed value is what gets
                        // passed on.
                        dismissDialog()
                        writeNewCardId(newCardId.value)
                    }
                },
                newCardId.value.length > 0,
                Size.SMALL,
                R.string.key_state_ok,
            )
        }
    }
}
