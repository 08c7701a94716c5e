package com.valnovel.app.internal.database;

import com.valnovel.app.internal.network.KeyServerGateway;
import com.valnovel.app.private_.network.messages.commands.RestorePasswordCommand;

import app.facades.flow.RecoveryPasswordResultHandler;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Deferred action run once a subscriber is available. The argument to call must be a Subscriber,
 * or the cast throws ClassCastException.
 */
public final class DeferredSubscriberAction implements Observable.OnSubscribe {
    // 0: emit transit messages for the value; any other: restore password for the value
    public final int kind;
    public final String value;

    public DeferredSubscriberAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0:
                TransitMessageRepository.emitAllByLock(this.value, (Subscriber) obj);
                return;
            default:
                {
                    String value = this.value;
                    Subscriber subscriber = (Subscriber) obj;
                    // A new password request is sent on every call. The result is observed
                    // on the callback scheduler before it reaches the handler.
                    Observable f = KeyServerGateway.getExecutor().Execute(new RestorePasswordCommand(value)).observeOn(AndroidSchedulers.mainThread());
                    RecoveryPasswordResultHandler handler = new RecoveryPasswordResultHandler(subscriber);
                    f.subscribe((Action1<Object>) handler::invoke);
                    return;
                }
        }
    }
}
