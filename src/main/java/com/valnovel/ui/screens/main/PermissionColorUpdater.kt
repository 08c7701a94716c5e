/*
 * Converts a Compose Color to a packed ARGB Int and stores it in the shared permission color
 * state, so readers of that state see the Int form.
 */
package com.valnovel.ui.screens.main

import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color
internal class PermissionColorUpdater(
    private val permissionColor: MutableState<Int>
) : Lambda<Unit>(1), (Color) -> Unit {
    override fun invoke(color: Color) {
        permissionColor.value = color.toArgb()
    }
}
