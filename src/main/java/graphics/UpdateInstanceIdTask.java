package graphics;

import com.valnovel.ui.services.gcm.GcmInstanceIDListenerService;

import rx.Observable;
import rx.Subscriber;

/**
 * Work run when an Observable made from it is subscribed, chosen by kind: 19 updates the instance
 * id of the GcmInstanceIDListenerService it holds.
 */
public final class UpdateInstanceIdTask implements Observable.OnSubscribe<Object> {
    public final int kind;
    public final Object target;

    public UpdateInstanceIdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Subscriber<? super Object> subscriber) {
        switch (this.kind) {
            case 19:
                GcmInstanceIDListenerService.runInstanceIdUpdate((GcmInstanceIDListenerService) this.target, subscriber);
                return;
            default:
                throw new IllegalStateException("no task of kind " + this.kind);
        }
    }
}
