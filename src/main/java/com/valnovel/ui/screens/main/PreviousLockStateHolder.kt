package com.valnovel.ui.screens.main

import androidx.activity.o_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda
import y9.LockState

/**
 * Starts as Closed, unlike the current state, which starts as Unavailable.
 */
internal object PreviousLockStateHolder : Lambda<t1_2<LockState>>(0), () -> t1_2<LockState> {
    override fun invoke(): t1_2<LockState> {
        return o_2.W(LockState.Closed)
    }
}
