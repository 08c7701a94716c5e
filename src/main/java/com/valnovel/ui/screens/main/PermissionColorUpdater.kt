package com.valnovel.ui.screens.main

import androidx.appcompat.widget.g_2
import androidx.compose.runtime.t1_2
import kotlin.jvm.internal.Lambda
import s0.t_2

internal class PermissionColorUpdater(
    private val permissionColor: t1_2<Int>
) : Lambda<Unit>(1), (t_2) -> Unit {
    override fun invoke(color: t_2) {
        // Overwrites the previous value on every call and keeps no earlier color.
        permissionColor.value = g_2.P(color.a)
    }
}
