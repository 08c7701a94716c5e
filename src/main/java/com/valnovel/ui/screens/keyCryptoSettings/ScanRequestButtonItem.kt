/*
 * Renders a full-width lazy-list button labelled with a semibold string resource; clicking it
 * opens the scan request dialog by setting the shared dialog flag to true.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valnovel.ui.util.components.ButtonDefaultsTypes
import com.valnovel.ui.util.components.DefaultButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.openy.keyring.R
import com.valnovel.ui.util.components.DefaultText

internal class ScanRequestButtonItem(
    private val scanRequestDialogShow: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The action is remembered per flag state, so recompositions reuse one
        // ShowScanDialogAction until a different MutableState is passed in.
        DefaultButton(
            remember(scanRequestDialogShow) { ShowScanDialogAction(scanRequestDialogShow) },
            Modifier.fillMaxWidth(1.0f),
            buttonTheme = ButtonDefaultsTypes.BackgroundWithPrimary,
            content = { DefaultText(stringResource(R.string.add_cards), fontWeight = FontWeight.SemiBold) },
        )
    }
}
