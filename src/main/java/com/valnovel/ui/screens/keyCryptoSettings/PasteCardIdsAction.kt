package com.valnovel.ui.screens.keyCryptoSettings

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

internal class PasteCardIdsAction(
    private val clipboardManager: ClipboardManager,
    private val viewModel: RayonicsSettingsViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        // getText gives null when the clipboard holds no text, and then nothing is added.
        val text: AnnotatedString? = this.clipboardManager.getText()
        if (text != null) {
            // Every line of the clipboard is taken as a separate card id
            for (cardId in text.text.split("\n")) {
                // Empty lines, including one left by a trailing newline, are passed on as empty
                // ids.
                this.viewModel.addCardIdToList(cardId)
            }
        }
    }
}
