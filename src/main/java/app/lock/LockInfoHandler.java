package app.lock;

import rayo.logicsdk.data.LockBasicInfo;

import za.n_2;

public final class LockInfoHandler extends nb.l_2 implements mb.l_2<LockBasicInfo, n_2> {
    public final DeviceSession owner;
    @Override
    public n_2 invoke(LockBasicInfo controllerBaseInfo) {
        owner.lockInfoSubject.b(controllerBaseInfo);
        // Status is set to DISCONNECTED only after the info has been published to lockInfoSubject.
        owner.statusSubject.b(DeviceSession.SessionStatus.DISCONNECTED);
        return n_2.a;
    }

    public LockInfoHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
