package com.valnovel.ui.screens.permissions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import mb.l_2;

import za.n_2;

public interface PermissionsViewModelInterface {
    void updateBtState(boolean isTurnOn);
    void updateGpsState(boolean isTurnOn);
    void updateNotificationsState();

    /**
     * Takes the Bluetooth adapter and location manager along with one Boolean callback for each of
     * the two sources. Implementations decide when each callback fires.
     */
    void subscribePermissions(
            Context context,
            BluetoothAdapter bluetoothAdapter,
            LocationManager locationManager,
            l_2<? super Boolean, n_2> onBtStateChange,
            l_2<? super Boolean, n_2> onGpsStateChange
    );
}
