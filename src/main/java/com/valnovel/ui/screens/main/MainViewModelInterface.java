package com.valnovel.ui.screens.main;

import ac.b0_2;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s0.t_2;

public interface MainViewModelInterface {
    b0_2<Boolean> getBackButtonAppBar();

    b0_2<Boolean> getBackButtonAppBarMain();

    /**
     * The caller supplies the adapter and manager; results arrive through callback, not a return
     * value.
     */
    void subscribePermissions(Context context, BluetoothAdapter bluetoothAdapter, LocationManager locationManager, Function1<? super t_2, Unit> callback);
}
