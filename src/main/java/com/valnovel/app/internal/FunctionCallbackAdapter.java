/*
 * Adapts a Kotlin Function1 into an RxJava Action1 through call and into a value-returning
 * function through apply. Every branch in either switch ends in the same invoke of the stored
 * function. So the id changes which branch runs, but not what the object does with its argument.
 */
package com.valnovel.app.internal;

import com.valnovel.transport.sources.transports.BluetoothTransport;

import app.lock.BaseSession;
import app.lock.DeviceSession;

import rx.functions.Action1;

import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;

/**
 * One adapter serves as an Action1 (call) and a filter function (apply). classId picks the branch, and the two methods
 * route the same id differently.
 */
public final class FunctionCallbackAdapter implements Action1 {
    public final int classId;
    public final Function1 action;

    /**
     * Takes the function first and the id second; nothing checks that the id matches one of the
     * listed cases.
     */
    public FunctionCallbackAdapter(Function1 function1, int i) {
        this.classId = i;
        this.action = function1;
    }

    /**
     * The action's result is thrown away here, and any exception it raises propagates to whoever
     * calls call.
     */
    @Override
    public final void call(Object p0) {
        Logger logger;
        // Every id invokes the action with the value.
        switch (this.classId) {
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
                this.action.invoke(p0);
                break;
            case 12:
                this.action.invoke(p0);
                break;
            case 13:
                logger = DeviceSession.LOG;
                this.action.invoke(p0);
                break;
            case 14:
                logger = DeviceSession.LOG;
                this.action.invoke(p0);
                break;
            case 15:
                logger = BaseSession.LOG;
                this.action.invoke(p0);
                break;
            // Ids 0, 1 and 16, which apply handles by name, reach call through this branch.
            default:
                this.action.invoke(p0);
                break;
        }
    }

    /**
     * Returns the stored function's result for p0 with no cast or check, and an exception from the
     * function reaches the caller.
     */
    public final Object apply(Object p0) {
        // Every id returns the action's result.
        switch (this.classId) {
            case 0:
                Function1 function1 = this.action;
                return function1.invoke(p0);
            case 1:
                Function1 function12 = this.action;
                return function12.invoke(p0);
            case 16:
                Logger logger = BluetoothTransport.LOGGER;
                Function1 function13 = this.action;
                return function13.invoke(p0);
            // Ids 2 to 15, which call lists one by one, land in this branch of apply.
            default:
                return this.action.invoke(p0);
        }
    }
}
