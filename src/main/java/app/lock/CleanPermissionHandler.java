/*
 * Connection-state callback that asks the SDK to clean the lock's permissions once the state
 * becomes Connected and ignores every other state. It returns Unit.INSTANCE so it fits a Kotlin
 * Function1.
 */
package app.lock;

import com.valnovel.transport.sources.connections.BaseConnection;

import kotlin.Unit;

public final class CleanPermissionHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<BaseConnection.ConnectionState, Unit> {
    public final DeviceSession owner;
    @Override
    public Unit invoke(BaseConnection.ConnectionState connectionState) {
        if (connectionState == BaseConnection.ConnectionState.Connected) {
            owner.connection.sdk.cleanLockPermission();
        }
        return Unit.INSTANCE;
    }

    public CleanPermissionHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
