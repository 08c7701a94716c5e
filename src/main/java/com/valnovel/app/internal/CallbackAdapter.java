/*
 * Wraps a Kotlin Function1 so it can be handed to Rx code as an Action1 and also used as a Boolean
 * predicate. call forwards the value to the callback and drops its return value. a_6 forwards the
 * value and casts the return value to Boolean. Apart from the null check, the branches differ only
 * in which static field they read before invoking: BaseSession.LOG, DeviceSession.LOG,
 * PrisaNoKeyExchange.salt or BluetoothTransport.LOGGER. Reading that field makes the JVM
 * initialize its class if it has not been initialized yet.
 */
package com.valnovel.app.internal;

import com.valnovel.transport.sources.transports.BluetoothTransport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lock.BaseSession;
import app.lock.DeviceSession;
import app.lock.PrisaNoKeyExchange;

import org.slf4j.Logger;

/**
 * One adapter serves as an Action1 (call) and a predicate (a_6); the id chooses the branch in each
 * method.
 */
public final class CallbackAdapter implements rx.functions.Action1 {
    /**
     * In call, ids 0 through 11 and 13 have their own cases, while 12, negative ids and ids above
     * 13 take the default. In a_6, only id 2 has its own case.
     */
    public final int id;
    /**
     * The constructor accepts any value, but every branch checks for null before invoking, so a
     * null callback fails only when the adapter is first used.
     */
    public final Function1 callback;

    public CallbackAdapter(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }

    /**
     * Returns the callback's result cast to Boolean. A null result comes back as null, and any
     * non-Boolean result throws ClassCastException.
     */
    public final Object a_6(Object obj) {
        switch (this.id) {
            case 2: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            }
            default: {
                Function1 tmp0 = this.callback;
                // Touching BaseSession.LOG initializes BaseSession before the callback runs; id 2
                // skips this step.
                Logger logger = BaseSession.LOG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Boolean) tmp0.invoke(obj);
            }
        }
    }

    @Override
    public final void call(Object obj) {
        // Every case ends in return, so no case falls through into the next one.
        switch (this.id) {
            case 0: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 1: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 3: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 4: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 5: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 6: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 7: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 8: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 9: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 10: {
                Function1 tmp0 = this.callback;
                // Ids 10 and 11 read DeviceSession.LOG first, so DeviceSession is initialized
                // before the callback.
                Logger logger = DeviceSession.LOG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 11: {
                Function1 tmp0 = this.callback;
                Logger logger = DeviceSession.LOG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 13: {
                Function1 tmp0 = this.callback;
                // Id 13 reads PrisaNoKeyExchange.salt, which initializes that class before
                // invoking the callback.
                byte[] salt = PrisaNoKeyExchange.salt;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            // Reached by id 12 and by any id outside 0 to 13. It reads BluetoothTransport.LOGGER
            // before invoking the callback.
            default: {
                Function1 tmp0 = this.callback;
                Logger logger = BluetoothTransport.LOGGER;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
        }
    }
}
