/*
 * Copies the current scan result list to the clipboard as one text, with each entry on its own
 * line.
 */
package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyScanResultsAction(
    private val clipboardManager: ClipboardManager,
    private val scanResultList: State<List<String>>
) : Function0<Unit> {
    /**
     * The state is read when the action runs, so the latest list is copied; for example, ["A",
     * "B"] becomes "A\nB".
     */
    override operator fun invoke() {
        this.clipboardManager.setText(
            AnnotatedString(
                this.scanResultList.value.joinToString("\n")
            )
        )
    }
}
