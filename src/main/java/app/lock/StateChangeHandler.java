package app.lock;

import com.valnovel.transport.sources.connections.RayonicsConnection;
import com.valnovel.transport.sources.transports.models.RayonicsState;

import app.state.LockState;

import za.h_2;
import za.n_2;

import android.support.v4.media.c_2;

public final class StateChangeHandler extends nb.l_2 implements mb.l_2<RayonicsState, n_2> {
    public final RayonicsConnection connection;
    public final DeviceSession owner;

    @Override
    public n_2 invoke(RayonicsState rayonicsState) {
        DeviceSession.LOG.info(c_2.j("State [")
                .append(connection.address)
                .append("] - ")
                .append(rayonicsState.name()).toString());
        // States not listed here are only logged.
        switch (rayonicsState) {
            case CLOSED:
                owner.stateSubject.b(new h_2<>(connection, LockState.Closed));
                break;
            case OPEN:
                owner.stateSubject.b(new h_2<>(connection, LockState.Opened));
                break;
            // Any connection or authorization failure counts as a closed lock. DISCONNECTED is
            // emitted before the Closed state.
            case NOT_AUTHORIZED:
            case CONNECT_FAILED:
            case BLE_OPEN_FAILED:
            case GET_LOCK_INFO_FAILED:
                owner.statusSubject.b(DeviceSession.SessionStatus.DISCONNECTED);
                owner.stateSubject.b(new h_2<>(connection, LockState.Closed));
                break;
            // These progress states reach scanCardSubject with an empty string. ScanCardHandler
            // sends the real card value under SCAN_CARD_RESULT.
            case SCAN_CARD:
            case UPDATE_LOCK_PERMISSIONS:
            case CLEAN_LOCK_PERMISSIONS:
            case AUTHORIZED:
                owner.scanCardSubject.b(new h_2<>(rayonicsState, ""));
                break;
            default:
                break;
        }
        return n_2.a;
    }

    public StateChangeHandler(RayonicsConnection connection, DeviceSession owner) {
        super(1);
        this.connection = connection;
        this.owner = owner;
    }
}
