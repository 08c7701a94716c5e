package com.valnovel.ui.screens.main

import androidx.compose.material.d1_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.t1_2
import com.valnovel.ui.navigation.MainBottomNavKt
import d3.c0_2
import d3.d0_2
import kotlin.jvm.internal.Lambda

internal class MainBottomNavBuilder(
    private val navController: d0_2,
    private val navigateWithBackStack: (String, String) -> Unit,
    private val openBottomSheet: (String) -> Unit,
    private val colors: d1_2,
    private val permissionColor: t1_2<Int>,
    private val timeLastClick: s1_2
) : Lambda<Unit>(1), (c0_2) -> Unit {

    /**
     * The last-click value is read at the moment invoke runs. The updater is bound to the same
     * timeLastClick holder, so writes go back to the value that was read here.
     */
    override fun invoke(navHost: c0_2) {
        MainBottomNavKt.mainBottomNav(
            navHost,
            navController,
            navigateWithBackStack,
            openBottomSheet,
            colors,
            permissionColor,
            MainScreenKt.`MainScreen$lambda$1`(timeLastClick),
            TimeLastClickUpdater(timeLastClick)
        )
    }
}
