package com.valnovel.ui.screens.main

import androidx.activity.o_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda

/**
 * Starts as false until something sets it to true.
 */
internal object LoadingStateHolder : Lambda<t1_2<Boolean>>(0), () -> t1_2<Boolean> {
    override fun invoke(): t1_2<Boolean> {
        return o_2.W(false)
    }
}
