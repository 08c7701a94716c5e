/*
 * Holds one menu entry's title, icon, optional notifier and click action.
 */
package com.valnovel.ui.screens.menu

import androidx.compose.runtime.State

data class MenuItem(
    val title: Int,
    val icon: Int,
    val notifierCircle: Pair<String, State<Int>>? = null,
    val action: () -> Unit
)
