package app.prisano.manager;

import b6.d0_2;

import dc.c_2;

import nb.k_2;
import nb.l_2;

import xb.q0_2;

import y9.DeviceEntry;

import za.n_2;

public final class DeviceSender extends l_2 implements mb.l_2 {
    public final PrisaNoKeyManager owner;

    public DeviceSender(PrisaNoKeyManager prisaNoKeyManager) {
        super(1);
        this.owner = prisaNoKeyManager;
    }

    /**
     * Starts PrisaNoDemoStateUpdater for this device through a4.f_2.q on dispatcher q0_2.a; the
     * return value does not depend on it.
     */
    @Override
    public final Object invoke(Object o) {
        DeviceEntry deviceEntry = (DeviceEntry) o;
        k_2.f(deviceEntry, "device");
        c_2 dispatcher = q0_2.a;
        a4.f_2.q(d0_2.j(dispatcher, dispatcher), null, 0, new PrisaNoDemoStateUpdater(this.owner, deviceEntry, null), 3);
        return n_2.a;
    }
}
