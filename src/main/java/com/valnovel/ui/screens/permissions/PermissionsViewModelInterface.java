/*
 * Defines what a permissions view model must offer: three update calls for Bluetooth, GPS and
 * notification state, and a subscription that takes the context, adapter and location manager and
 * reports each change through a callback.
 */
package com.valnovel.ui.screens.permissions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface PermissionsViewModelInterface {
    void updateBtState(boolean off);
    void updateGpsState(boolean off);
    void updateNotificationsState();

    void subscribePermissions(
            Context context,
            BluetoothAdapter bluetoothAdapter,
            LocationManager locationManager,
            Function1<? super Boolean, Unit> onBtStateChange,
            Function1<? super Boolean, Unit> onGpsStateChange
    );
}
