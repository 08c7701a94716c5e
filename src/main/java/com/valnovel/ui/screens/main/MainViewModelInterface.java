/*
 * Contract for a view model exposing two MutableSharedFlow<Boolean> streams that any holder can
 * also emit into. It also offers a permissions subscription that takes Bluetooth and location
 * services and passes a Color to its callback.
 */
package com.valnovel.ui.screens.main;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

public interface MainViewModelInterface {
    MutableSharedFlow<Boolean> getBackButtonAppBar();

    MutableSharedFlow<Boolean> getBackButtonAppBarMain();

    void subscribePermissions(Context context, BluetoothAdapter bluetoothAdapter, LocationManager locationManager, Function1<? super Color, Unit> callback);
}
