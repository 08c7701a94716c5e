package com.valnovel.ui.screens.keyCrypto

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.valnovel.ui.util.components.DefaultText

/**
 * Draws the two timer digits AnimatedContent hands it, old and new each in their own text during
 * the change.
 */
internal val TimerDigitContent: @Composable AnimatedContentScope.(String) -> Unit = { DefaultText(it) }
