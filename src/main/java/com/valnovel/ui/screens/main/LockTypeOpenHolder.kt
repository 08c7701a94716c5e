package com.valnovel.ui.screens.main

import androidx.activity.o_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda

/**
 * Starts as BLUETOOTH until another open type is set.
 */
internal object LockTypeOpenHolder : Lambda<t1_2<LockTypeOpen>>(0), () -> t1_2<LockTypeOpen> {
    override fun invoke(): t1_2<LockTypeOpen> {
        return o_2.W(LockTypeOpen.BLUETOOTH)
    }
}
