/*
 * Pairs a name and lock id with an observable Compose flag that starts false.
 */
package com.valnovel.ui.screens.duplicateSent.sentScreens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data class SelectKeyItem(val name: String, val lockId: String, var enable: MutableState<Boolean> = mutableStateOf(false))
