/*
 * Logs each lock state reported by the connection together with its address, then maps the state
 * onto the session's subjects. CLOSED and OPEN become lock-state pairs, and failure states report
 * DISCONNECTED plus Closed. Progress states go to scanCardSubject with an empty payload.
 */
package app.lock;

import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;

import locks.LockState;

import kotlin.Pair;
import kotlin.Unit;


public final class StateChangeHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<RayonicsState, Unit> {
    public final RayonicsConnection connection;
    public final DeviceSession owner;

    @Override
    public Unit invoke(RayonicsState rayonicsState) {
        // The log line reads like "State [address] - OPEN". A null state throws here, before the
        // switch is reached.
        DeviceSession.LOG.info(new StringBuilder("State [")
                .append(connection.address())
                .append("] - ")
                .append(rayonicsState.name()).toString());
        switch (rayonicsState) {
            case CLOSED:
                owner.stateSubject.onNext(new Pair<>(connection, LockState.Closed));
                break;
            case OPEN:
                owner.stateSubject.onNext(new Pair<>(connection, LockState.Opened));
                break;
            // Failure states push the DISCONNECTED status before the Closed state, so status
            // listeners are notified first.
            case NOT_AUTHORIZED:
            case CONNECT_FAILED:
            case BLE_OPEN_FAILED:
            case GET_LOCK_INFO_FAILED:
                owner.statusSubject.onNext(DeviceSession.SessionStatus.DISCONNECTED);
                owner.stateSubject.onNext(new Pair<>(connection, LockState.Closed));
                break;
            case SCAN_CARD:
            case UPDATE_LOCK_PERMISSIONS:
            case CLEAN_LOCK_PERMISSIONS:
            case AUTHORIZED:
                // The empty string marks a state notice, unlike ScanCardHandler, which sends the
                // scanned value with SCAN_CARD_RESULT.
                owner.scanCardSubject.onNext(new Pair<>(rayonicsState, ""));
                break;
            // Any other state, for example REGISTER or SCAN_CARD_RESULT, is only logged.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public StateChangeHandler(RayonicsConnection connection, DeviceSession owner) {
        super(1);
        this.connection = connection;
        this.owner = owner;
    }
}
