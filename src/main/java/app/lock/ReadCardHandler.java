/*
 * Connection-state callback that, on Connected, stores the requested cylinder on the connection
 * and then asks the SDK to read the card for that cylinder.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import kotlin.Unit;

public final class ReadCardHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Unit> {
    public final DeviceSession owner;
    public final int cylinder;
    @Override
    public Unit invoke(BaseConnection.ConnectionState connectionState) {
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            // Stored before the read call so the connection already holds the cylinder the request
            // is about. For example, with cylinder 2, the connection field becomes 2 and then
            // readCardByCylinder(2) is called.
            owner.connection.cylinder = cylinder;
            owner.connection.sdk.readCardByCylinder(cylinder);
        }
        return Unit.INSTANCE;
    }

    public ReadCardHandler(DeviceSession owner, int cylinder) {
        super(1);
        this.owner = owner;
        this.cylinder = cylinder;
    }
}
