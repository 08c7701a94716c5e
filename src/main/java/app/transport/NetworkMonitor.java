package app.transport;

import ac.q0_2;
import ac.r0_2;

import android.content.Context;

import com.valnovel.transport.sources.transports.models.NetworkStatus;

/**
 * statusFlow starts holding CapabilitiesChanged; connected starts false and this class never
 * changes it.
 */
public final class NetworkMonitor {
    public final q0_2 statusFlow;
    public final Context context;
    public boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
        this.statusFlow = r0_2.d((Object)NetworkStatus.CapabilitiesChanged);
    }
}
