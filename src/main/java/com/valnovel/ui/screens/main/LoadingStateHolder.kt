/*
 * Creates a new observable Compose Boolean state that starts as false each time it is invoked.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal object LoadingStateHolder : Lambda<MutableState<Boolean>>(0), () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
