package com.valnovel.ui.screens.main

import androidx.activity.o_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda

/**
 * Starts as null, so readers must handle the case with no value yet.
 */
internal object BatteryLevelState : Lambda<t1_2<Int?>>(0), () -> t1_2<Int?> {
    override fun invoke(): t1_2<Int?> = o_2.W(null)
}
