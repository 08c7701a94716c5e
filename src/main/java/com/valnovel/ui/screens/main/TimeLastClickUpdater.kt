/*
 * Writes each received Long into the shared last-click MutableLongState, and MainBottomNavBuilder
 * passes it to mainBottomNav as the setter.
 */
package com.valnovel.ui.screens.main

import androidx.compose.runtime.MutableLongState
import kotlin.jvm.internal.Lambda

internal class TimeLastClickUpdater(
    private val timeLastClick: MutableLongState
) : Lambda<Unit>(1), (Long) -> Unit {
    override fun invoke(value: Long) {
        timeLastClick.longValue = value
    }
}
