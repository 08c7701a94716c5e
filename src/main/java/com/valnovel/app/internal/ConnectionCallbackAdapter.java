/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava as an Action1 through call, and also used
 * as a mapping function through apply. Both methods pass the same argument to the one stored
 * function. The only difference is that call drops the result while apply returns it.
 */
package com.valnovel.app.internal;

import com.valnovel.transport.sources.transports.BluetoothTransport;

import app.lock.BaseSession;
import app.lock.DeviceSession;

import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;

/**
 * Action1 (call) and a function (apply) in one object. classId only affects call, and apply behaves the same
 * for every id.
 */
public final class ConnectionCallbackAdapter implements Action1 {
    public final int classId;
    public final Function1 action;

    /**
     * Takes the function first and the id second, which is the reverse of the field order.
     */
    public ConnectionCallbackAdapter(Function1 function1, int i) {
        this.classId = i;
        this.action = function1;
    }

    /**
     * Returns the function's result unchanged, null included, and lets any exception the function
     * throws reach the caller.
     */
    public final Object apply(Object p0) {
        Logger logger = BluetoothTransport.LOGGER;
        Function1 function1 = this.action;
        return function1.invoke(p0);
    }

    /**
     * Any value the action returns is discarded, since Action1.call is void, and an exception from
     * the action propagates to the caller.
     */
    @Override
    public final void call(Object p0) {
        Logger logger;
        // Every id invokes the action with the value.
        switch (this.classId) {
            case 0:
                this.action.invoke(p0);
                break;
            case 1:
                this.action.invoke(p0);
                break;
            case 2:
                this.action.invoke(p0);
                break;
            case 3:
                this.action.invoke(p0);
                break;
            case 4:
                this.action.invoke(p0);
                break;
            case 5:
                this.action.invoke(p0);
                break;
            case 6:
                this.action.invoke(p0);
                break;
            case 7:
                this.action.invoke(p0);
                break;
            case 8:
                this.action.invoke(p0);
                break;
            case 9:
                this.action.invoke(p0);
                break;
            case 10:
                this.action.invoke(p0);
                break;
            case 11:
                logger = DeviceSession.LOG;
                this.action.invoke(p0);
                break;
            case 12:
                logger = DeviceSession.LOG;
                this.action.invoke(p0);
                break;
            case 13:
                logger = DeviceSession.LOG;
                this.action.invoke(p0);
                break;
            case 14:
                logger = BaseSession.LOG;
                this.action.invoke(p0);
                break;
            case 16:
                this.action.invoke(p0);
                break;
            case 17:
                this.action.invoke(p0);
                break;
            // Ids with no case of their own, such as 15 or any negative id, still invoke the
            // action here.
            default:
                this.action.invoke(p0);
                break;
        }
    }
}
