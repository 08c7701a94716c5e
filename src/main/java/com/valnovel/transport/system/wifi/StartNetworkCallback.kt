/*
 * Relays Android connectivity callbacks into the shared statusFlow of the given NetworkMonitor by
 * mapping onAvailable, onCapabilitiesChanged and onLost to matching NetworkStatus values. Each
 * callback builds a single-use coroutine scope, emits one status and then cancels its coroutine.
 */
package com.valnovel.transport.system.wifi

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.transport.NetworkMonitor
import com.valnovel.transport.sources.transports.models.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StartNetworkCallback(private val monitor: NetworkMonitor) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // emit can suspend, so it runs in its own coroutine on Dispatchers.Default; it starts
        // undispatched on the callback thread, so statuses are emitted in callback order.
        CoroutineScope(
            Dispatchers.Default,
        ).launch(start = CoroutineStart.UNDISPATCHED) {
            monitor.statusFlow.emit(NetworkStatus.Available)
            // cancel() ends this launched coroutine once the status has been handed to the flow.
            cancel()
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        val isNotMetered: Boolean =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)

        // Any capability change, metered or not, is reported as the same CapabilitiesChanged
        // status.
        CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            monitor.statusFlow.emit(NetworkStatus.CapabilitiesChanged)
            cancel()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        CoroutineScope(
            Dispatchers.Default,
        ).launch(start = CoroutineStart.UNDISPATCHED) {
            // Lost carries no network identity, so collectors cannot tell which network went away.
            monitor.statusFlow.emit(NetworkStatus.Lost)
            cancel()
        }
    }
}
