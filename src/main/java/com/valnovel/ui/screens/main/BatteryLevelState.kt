/*
 * Creates a new observable Compose state holding a nullable Int, which starts as null on each
 * call.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal object BatteryLevelState : Lambda<MutableState<Int?>>(0), () -> MutableState<Int?> {
    override fun invoke(): MutableState<Int?> = mutableStateOf(null)
}
