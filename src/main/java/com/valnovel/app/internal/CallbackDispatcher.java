/*
 * Adapts a Kotlin Function1 to an Rx Action1 whose call passes each emitted value to the callback
 * and drops the result. Ids 0 to 15 have explicit cases, and any other id takes the default. Cases
 * 1 to 14 run Intrinsics' null check on the callback first. Cases 0, 15 and the default call
 * invoke directly, so a null callback there fails at the invoke call itself. Cases 9 to 13 also
 * read a static field first, which initializes DeviceSession, PrisaNoKeyExchange or
 * BluetoothTransport if needed.
 */
package com.valnovel.app.internal;

import com.valnovel.transport.sources.transports.BluetoothTransport;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lock.DeviceSession;
import app.lock.PrisaNoKeyExchange;

import org.slf4j.Logger;

public final class CallbackDispatcher implements rx.functions.Action1 {
    /**
     * Selects the switch branch. Negative ids and ids above 15 behave exactly like ids 0 and 15.
     */
    public final int id;
    /**
     * Stored without a check, so a null is detected only when call runs.
     */
    public final Function1 callback;

    public CallbackDispatcher(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }

    @Override
    public final void call(Object obj) {
        // Every id invokes the callback with the value.
        switch (this.id) {
            // No null check in this branch, unlike ids 1 through 14.
            case 0:
                this.callback.invoke(obj);
                return;
            case 1: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 2: {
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
                // Ids 9 to 11 read DeviceSession.LOG, which initializes DeviceSession before the
                // callback runs.
                Logger logger = DeviceSession.LOG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 10: {
                Function1 tmp0 = this.callback;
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
            case 12: {
                Function1 tmp0 = this.callback;
                // Reading PrisaNoKeyExchange.salt initializes that class before the callback runs.
                byte[] salt = PrisaNoKeyExchange.salt;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 13: {
                Function1 tmp0 = this.callback;
                // Reading BluetoothTransport.LOGGER initializes BluetoothTransport before the
                // callback runs.
                Logger logger = BluetoothTransport.LOGGER;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 14: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            case 15:
                this.callback.invoke(obj);
                return;
            // Identical to cases 0 and 15: the callback is invoked directly, without a null check.
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
