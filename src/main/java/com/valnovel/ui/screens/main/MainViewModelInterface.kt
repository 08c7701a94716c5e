package com.valnovel.ui.screens.main

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * Written in Kotlin from the decompiled MainViewModelInterface.java (kept on the left-out list):
 * MainViewModel overrides its flows as properties, which a Java getter can't take.
 */
interface MainViewModelInterface {
    val backButtonAppBar: MutableSharedFlow<Boolean>

    val backButtonAppBarMain: MutableSharedFlow<Boolean>

    /**
     * The caller supplies the adapter and manager; results arrive through callback, not a return
     * value.
     */
    fun subscribePermissions(
        context: Context,
        bluetoothAdapter: BluetoothAdapter?,
        locationManager: LocationManager,
        changeStateIcon: (color: Color?) -> Unit
    )
}
