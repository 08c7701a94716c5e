/*
 * Renders a full-width lazy-list button that, when clicked, reads the clipboard through
 * PasteCardIdsAction and adds each line of it to the view model's card list.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

internal class PasteCardIdsButtonItem(
    private val clipboardManager: ClipboardManager,
    private val viewModel: RayonicsSettingsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The action is built fresh on every recomposition rather than remembered; it keeps only
        // the clipboard manager and the view model, so the clipboard is read at click time, not
        // when the button is drawn.
        DefaultButton(
            PasteCardIdsAction(this.clipboardManager, this.viewModel),
            Modifier.fillMaxWidth(1.0f),
            buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
            content = { DefaultText(stringResource(R.string.add_card_from_clipboard), fontWeight = FontWeight.SemiBold) },
        )
    }
}
