package com.valnovel.ui.util.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Оболочка для строкового ресурса с помощью [DefaultText] для использования в
 * [DefaultTextField].
 */
internal class DefaultTextFieldSecondLambda(private val resId: Int) {
    @Composable
    operator fun invoke() {
        // The text is resolved during composition, so it follows configuration changes such as
        // locale.
        DefaultText(stringResource(resId))
    }
}
