package com.valnovel.ui.screens.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Starts as BLUETOOTH until another open type is set.
 */
internal object LockTypeOpenHolder : Lambda<MutableState<LockTypeOpen>>(0), () -> MutableState<LockTypeOpen> {
    override fun invoke(): MutableState<LockTypeOpen> {
        return mutableStateOf(LockTypeOpen.BLUETOOTH)
    }
}
