/*
 * Holds a context, a MutableStateFlow of NetworkStatus and a connected flag; within this class the
 * flow starts at CapabilitiesChanged, connected starts false, and neither is changed.
 */
package app.transport;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import com.valnovel.transport.sources.transports.models.NetworkStatus;

public final class NetworkMonitor {
    public final MutableStateFlow<NetworkStatus> statusFlow;
    public final Context context;
    public boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.statusFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NetworkStatus.CapabilitiesChanged);
    }
}
