/*
 * Zero-argument action that checks whether the session's connection is in neither Connected nor
 * Connecting. If so and notifyOnly is true, it marks the lock Unavailable and reports the session
 * as DISCONNECTED.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import locks.LockState;

import kotlin.Pair;
import kotlin.Unit;

public final class DisconnectTimeoutAction extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final DeviceSession owner;
    /**
     * When false, the action does nothing in any state.
     */
    public final boolean notifyOnly;
    @Override
    public Unit invoke() {
        // Any other state, such as Disconnected, passes this check. If the connection has reached
        // Connected or Connecting by the time the action runs, nothing is emitted.
        if (owner.connection.state != BaseConnection.ConnectionState.Connected
                && owner.connection.state != BaseConnection.ConnectionState.Connecting) {
            if (notifyOnly) {
                // The lock state is pushed before the session status.
                owner.stateSubject.onNext(new Pair<>(owner.connection, LockState.Unavailable));
                owner.statusSubject.onNext(DeviceSession.SessionStatus.DISCONNECTED);
            }
        }
        return Unit.INSTANCE;
    }

    public DisconnectTimeoutAction(DeviceSession owner, boolean notifyOnly) {
        super(0);
        this.owner = owner;
        this.notifyOnly = notifyOnly;
    }
}
