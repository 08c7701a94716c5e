package com.valnovel.ui.screens.main

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import locks.LockState

/**
 * Starts as Unavailable, unlike PreviousLockStateHolder, which starts as Closed.
 */
internal object LockStateHolder : Lambda<MutableState<LockState>>(0), () -> MutableState<LockState> {
    override fun invoke(): MutableState<LockState> {
        return mutableStateOf(LockState.Unavailable)
    }
}
