/*
 * Saves the latest LockBasicInfo reported for one connection into the manager's lockInfos map
 * under that connection's address, replacing any earlier value for it.
 */
package app.comms;

import com.valnovel.transport.sources.connections.BaseConnection;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rayo.logicsdk.data.LockBasicInfo;

public final class LockInfoStore extends Lambda implements Function1 {
    public final BaseConnection connection;
    public final ConnectionManager manager;

    @Override
    public final Object invoke(Object obj) {
        LockBasicInfo lockInfo = (LockBasicInfo) obj;
        ConcurrentHashMap concurrentHashMap = manager.lockInfos;
        String str = connection.getAddress();
        // A null info throws here before the put; ConcurrentHashMap would reject a null value
        // anyway.
        Intrinsics.checkNotNull(lockInfo);
        concurrentHashMap.put(str, lockInfo);
        return Unit.INSTANCE;
    }

    public LockInfoStore(ConnectionManager connectionManager, BaseConnection baseConnection) {
        super(1);
        this.manager = connectionManager;
        this.connection = baseConnection;
    }
}
