package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import app.state.LockState;

import za.h_2;
import za.n_2;

public final class DisconnectTimeoutAction extends nb.l_2 implements mb.a_2<n_2> {
    public final DeviceSession owner;
    public final boolean notifyOnly;
    @Override
    public n_2 invoke() {
        // Nothing happens while Connected or Connecting. With notifyOnly false it never emits.
        // With notifyOnly true it reports Unavailable, then DISCONNECTED.
        if (owner.connection.connectionState != BaseConnection.ConnectionState.Connected
                && owner.connection.connectionState != BaseConnection.ConnectionState.Connecting) {
            if (notifyOnly) {
                owner.stateSubject.b(new h_2<>(owner.connection, LockState.Unavailable));
                owner.statusSubject.b(DeviceSession.SessionStatus.DISCONNECTED);
            }
        }
        return n_2.a;
    }

    public DisconnectTimeoutAction(DeviceSession owner, boolean notifyOnly) {
        super(0);
        this.owner = owner;
        this.notifyOnly = notifyOnly;
    }
}
