/*
 * Reports to the UI whether Bluetooth and GPS location are unusable, either because they are
 * switched off or because the permission is missing. subscribePermissions drops any earlier
 * subscriptions, reports both states once, then subscribes to the Bluetooth and GPS state streams
 * of the lock transports. On each event it re-reads the real adapter, provider and permission
 * status and passes the result to the callbacks. The update methods push values into those same
 * streams, which makes every subscriber re-check.
 */
package com.valnovel.ui.screens.permissions

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valnovel.transport.sources.transports.models.TransportState
import com.valnovel.ui.managers.PermissionManager
import app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tracks the Bluetooth and location states and reports when either of them is unavailable.
 */
class PermissionsViewModel : ViewModel(), PermissionsViewModelInterface {
    private val locksWorker = App.instance.locksWorker
    /**
     * Unsubscribe actions for the current stream subscriptions. The list is cleared after they
     * run, so no action runs twice.
     */
    private val permissionSubscriptions = mutableListOf<() -> Unit>()

    override fun subscribePermissions(
        context: Context,
        bluetoothAdapter: BluetoothAdapter?,
        locationManager: LocationManager,
        changeBtState: (Boolean) -> Unit,
        changeLocationState: (Boolean) -> Unit
        ) {

        // Without this step, repeated calls would stack subscriptions and fire each callback
        // several times per event.
        disposePermissionSubscriptions()

        viewModelScope.launch(Dispatchers.Default) {
            // With a null adapter, the Bluetooth callback is never invoked, neither here nor on
            // later events.
            bluetoothAdapter?.apply {
                    // The callback receives true when the adapter is disabled or the permission is
                    // missing.
                    changeBtState(!getStatusBluetooth(context, this))
            }

            changeLocationState(!getStatusLocation(context, locationManager))
        }

        val btSubscription = locksWorker.lockDeviceManager.transports()
            .sources
        .bluetooth
            .btStateChanged
            .subscribe {
                // Callbacks run on the Default dispatcher, not on the main thread.
                viewModelScope.launch(Dispatchers.Default) {
                    bluetoothAdapter?.apply {
                        changeBtState(!getStatusBluetooth(context, this))
                    }
            } }
        permissionSubscriptions.add { btSubscription.unsubscribe() }

        val gpsSubscription = locksWorker.lockDeviceManager.transports()
            .sources
        .gps
            .gpsStateChanged
            .subscribe { viewModelScope.launch(Dispatchers.Default) {
                changeLocationState(!getStatusLocation(context, locationManager))
            } }
        permissionSubscriptions.add { gpsSubscription.unsubscribe() }
    }

    override fun onCleared() {
        disposePermissionSubscriptions()
        super.onCleared()
    }

    private fun disposePermissionSubscriptions() {
        // This runs on re-subscribe and in onCleared, so events stop reaching the old callbacks.
        permissionSubscriptions.forEach { it() }
        permissionSubscriptions.clear()
    }

    /**
     * Subscribers ignore the pushed value and re-read the adapter, so this mainly acts as a
     * trigger for re-checking.
     */
    override fun updateBtState(off : Boolean) {
        locksWorker.lockDeviceManager.transports()
            .sources
        .bluetooth
            .btStateChanged
            .onNext(if (off) TransportState.Off else TransportState.On)
    }

    override fun updateGpsState(off : Boolean) {
        locksWorker.lockDeviceManager.transports()
            .sources
        .gps
            .gpsStateChanged
            .onNext(if (off) TransportState.Off else TransportState.On)
    }

    /**
     * Because the current value is emitted again unchanged, the only effect is that GPS
     * subscribers re-check location status.
     */
    override fun updateNotificationsState() {
        // Re-emits the current GPS state to its subscribers
        locksWorker.lockDeviceManager.transports()
            .sources
        .gps
            .gpsStateChanged
            .onNext(locksWorker.lockDeviceManager.transports().sources.gps.gpsStateChanged.value)
    }


    /**
     * Both conditions must hold. For example, an enabled adapter without the permission yields
     * false.
     */
    private fun getStatusBluetooth(context: Context, mBluetoothAdapter: BluetoothAdapter) =
        mBluetoothAdapter.isEnabled && PermissionManager.INSTANCE.hasBluetoothPermission(context)

    /**
     * Only GPS_PROVIDER is checked, so network-based location alone does not count as available.
     */
    private fun getStatusLocation(context: Context, mLocationManager: LocationManager) =
        mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && PermissionManager.INSTANCE.hasLocationPermission(context)
}
