/*
 * Renders a full-width lazy-list button labelled with a semibold string resource that copies the
 * scan results to the clipboard through CopyScanResultsAction. The item keeps the State object
 * rather than the list itself, so the action reads whatever value the state holds at click time.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

internal class CopyScanResultsButtonItem(
    private val clipboardManager: ClipboardManager,
    private val scanResultList: State<List<String>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A new action is built on each recomposition; it holds the clipboard manager and the
        // state, not a copy of the list, so the clicked result always follows the current state.
        DefaultButton(
            CopyScanResultsAction(this.clipboardManager, this.scanResultList),
            Modifier.fillMaxWidth(1.0f),
            buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
            content = { DefaultText(stringResource(R.string.copy_rayonics_cards), fontWeight = FontWeight.SemiBold) },
        )
    }
}
