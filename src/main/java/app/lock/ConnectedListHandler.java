/*
 * Connection-state callback that adds the captured card-permission codes to the session's
 * connection when the state is Connected; other states do nothing.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import java.util.List;

import kotlin.Unit;

public final class ConnectedListHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Unit> {
    public final DeviceSession owner;
    /**
     * Stored by reference and passed to addCardPermissions as is, so changes made to the list
     * before Connected arrives are included.
     */
    public final List<String> codes;

    @Override
    public Unit invoke(BaseConnection.ConnectionState connectionState) {
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            owner.connection.addCardPermissions(codes);
        }
        return Unit.INSTANCE;
    }

    public ConnectedListHandler(DeviceSession owner, List<String> codes) {
        super(1);
        this.owner = owner;
        this.codes = codes;
    }
}
