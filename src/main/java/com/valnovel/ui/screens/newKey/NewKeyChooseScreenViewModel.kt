/*
 * Runs a Bluetooth LE scan for keys and exposes what it finds as a list the UI can observe.
 * startScan starts the transport's scanner with two service-UUID filters, then subscribes to the
 * rayonics connector's connection stream. Each connection that passes the mapper filter and is a
 * CentralConnection or RayonicsConnection is appended to the scanResult StateFlow. stopScan
 * cancels every subscription in the connection manager's registry, empties that registry and ends
 * the stream subscription. The found list itself is not cleared on stop.
 */
package com.valnovel.ui.screens.newKey

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.App
import app.events2.CommunicationFaceMapper
import com.valnovel.transport.sources.connections.BaseConnection
import com.valnovel.transport.sources.connections.CentralConnection
import com.valnovel.transport.sources.connections.RayonicsConnection
import com.valnovel.transport.system.bluetooth.TransportTypeResolver
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rx.Subscription
import rx.schedulers.Schedulers

class NewKeyChooseScreenViewModel: ViewModel() {

    private val compositeKeyManager = App.instance.compositeKeysWorker.compositeKeyManager

    /**
     * Keeps connections in arrival order; since nothing here empties it, entries from an earlier
     * scan stay and the contains filter skips them later.
     */
    val _scanResult = MutableStateFlow<List<BaseConnection>>(emptyList())
    val scanResult = _scanResult.asStateFlow()

    private fun subscribeScanResult() {
        val keyManager = App.instance.compositeKeysWorker.compositeKeyManager
        // Drops any earlier stream subscription so repeated startScan calls don't stack listeners.
        unsubscribeScanResult()
        subscription = keyManager.communicationFace.transportLayer.rayonics.connector.connections()
            .filter(CommunicationFaceMapper(keyManager))
            .subscribeOn(Schedulers.newThread())
            // Skip connections that are already listed
            .filter { !_scanResult.value.contains(it) }
            .subscribe (
                { result ->
                    this.viewModelScope.launch {
                        // Only these two connection types are listed; any other BaseConnection
                        // that gets through the filters is dropped.
                        if (result is CentralConnection) {
                            val list = _scanResult.value.toMutableList().also { list ->
                                list.add(result)
                            }
                            // A fresh copy with the new item is emitted, so collectors see a new
                            // list value.
                            _scanResult.emit(list)
                        } else if (result is RayonicsConnection) {
                            val list = _scanResult.value.toMutableList().also { list ->
                                list.add(result)
                            }
                            _scanResult.emit(list)
                        }
                    }
                },
                { _ -> }
            )
    }

    /**
     * The live connection-stream subscription, replaced on each subscribeScanResult call.
     */
    private var subscription: Subscription? = null

    fun startScan() {
        // The resolver is passed as a function from a String and the advertised UUID list to a
        // DeviceTransportType.
        compositeKeyManager.communicationFace.transportLayer.bluetooth.scanner.startScan(
            listOf(
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("0000ff12-0000-1000-8000-00805f9b34fb")).build(),
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString("0bd51666-e7cb-469b-8e4d-2742f1ba77cc")).build()
            ),
            TransportTypeResolver.INSTANCE as (String, List<ParcelUuid>) -> DeviceTransportType
        )
        // Listening starts only after the scanner has been started.
        subscribeScanResult()
    }
    fun stopScan() {
        val scanRegistry = compositeKeyManager.communicationFace.connectionManager
        // Each registry subscription is cancelled before the map is cleared, so none keep running.
        for ((_, scanSubscription) in scanRegistry.subscriptions) {
            scanSubscription.unsubscribe()
        }
        scanRegistry.subscriptions.clear()
        // Emptying the known connections lets the next scan start from an empty registry.
        scanRegistry.connections.clear()
        unsubscribeScanResult()
    }
    private fun unsubscribeScanResult() {
        subscription?.unsubscribe()
    }
}
