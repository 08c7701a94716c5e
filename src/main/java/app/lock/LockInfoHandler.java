/*
 * Publishes the lock's basic info to the session's lockInfoSubject and then reports the session
 * status as DISCONNECTED. The info is pushed before the status, and each call emits both values.
 */
package app.lock;

import rayo.logicsdk.data.LockBasicInfo;

import kotlin.Unit;

public final class LockInfoHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<LockBasicInfo, Unit> {
    public final DeviceSession owner;
    @Override
    public Unit invoke(LockBasicInfo controllerBaseInfo) {
        owner.lockInfoSubject.onNext(controllerBaseInfo);
        owner.statusSubject.onNext(DeviceSession.SessionStatus.DISCONNECTED);
        return Unit.INSTANCE;
    }

    public LockInfoHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
