/*
 * Turns Bluetooth, GPS and permission state into one status color for an icon and keeps it
 * current. subscribePermissions reports a color once, then registers listeners on the lock
 * transport states and the GPS monitor, and each listener recomputes the color through
 * checkStatus. Each listener is stored as an unsubscribe lambda that clearSubscriptions runs
 * before re-subscribing and again in onCleared.
 */
package com.valnovel.ui.screens.main

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import com.valnovel.ui.managers.PermissionManager
import com.valnovel.ui.theme.textAttention
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel : ViewModel(),
    MainViewModelInterface {
    private val locksWorker = App.instance.locksWorker
    private val subscriptions = mutableListOf<() -> Unit>()
    override var backButtonAppBar = MutableSharedFlow<Boolean>()
    override var backButtonAppBarMain = MutableSharedFlow<Boolean>()

    private fun getStatusBluetooth(context: Context, bluetoothAdapter: BluetoothAdapter) =
        bluetoothAdapter.isEnabled && PermissionManager.INSTANCE.hasBluetoothPermission(context)

    private fun getStatusLocation(context: Context, locationManager: LocationManager) =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                PermissionManager.INSTANCE.hasLocationPermission(context)

    /**
     * Bluetooth takes priority: if it is off or unpermitted, the result is Red whatever else
     * holds. With Bluetooth ready, the result is Green only if GPS is on, location permission is
     * granted and, on Android 13 and later, notification permission is granted; any one of these
     * missing gives textAttention.
     */
    private fun checkStatus(context: Context, bluetoothAdapter: BluetoothAdapter, locationManager: LocationManager): Color {
        val statusBluetooth = getStatusBluetooth(context, bluetoothAdapter)
        val statusLocation = getStatusLocation(context, locationManager)
        return if (statusBluetooth) {
            // For example, Bluetooth on but the GPS provider off yields textAttention; below API
            // 33 the notification check is skipped.
            if (statusLocation &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            ) {
                Color.Green
            } else {
                textAttention
            }
        } else {
            Color.Red
        }
    }

    //Подписываемся на изменение состояния
    override fun subscribePermissions(
        context: Context,
        bluetoothAdapter: BluetoothAdapter?,
        locationManager: LocationManager,
        changeStateIcon: (color: Color?) -> Unit
    ) {
        viewModelScope.launch {
            // With a null adapter changeStateIcon is never called, neither here nor from the
            // listeners.
            bluetoothAdapter?.let { checkStatus(context, it, locationManager).let(changeStateIcon) }

            // Drops listeners from any earlier call before adding new ones, so calling this again
            // replaces them rather than duplicating them.
            clearSubscriptions()

            // The emitted value is ignored; any transport state change just triggers a full
            // recomputation.
            val transportSubscription = locksWorker.lockDeviceManager.communicationFace.transportLayer.transportStates.states.subscribe {
                bluetoothAdapter?.let { checkStatus(context, it, locationManager).let(changeStateIcon) }
            }
            subscriptions += { transportSubscription.unsubscribe() }

            val gpsSubscription = locksWorker.lockDeviceManager.communicationFace.gpsMonitor.stateSubject.subscribe {
                bluetoothAdapter?.let { checkStatus(context, it, locationManager).let(changeStateIcon) }
            }
            subscriptions += { gpsSubscription.unsubscribe() }
        }
    }

    private fun clearSubscriptions() {
        subscriptions.forEach { it() }
        subscriptions.clear()
    }

    /**
     * Unsubscribes the listeners so they stop calling changeStateIcon and stop capturing the
     * context once the ViewModel is gone.
     */
    override fun onCleared() {
        clearSubscriptions()
        super.onCleared()
    }
}
