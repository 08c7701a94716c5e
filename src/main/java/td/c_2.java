/*
 * Subject that only forwards. Values go straight to the observers subscribed at that moment and
 * are not stored. A terminal notification goes to the current observers and is replayed to anyone
 * subscribing afterwards.
 */
package td;

import rx.exceptions.Exceptions;
import rx.internal.operators.NotificationLite;

import java.io.Serializable;
import java.util.ArrayList;

public final class c_2<T>
extends d_2<T, T> {
        public final f_2<T> c;

        @Override
        public final void onNext(T value) {
        // Not gated on termination: after c on the state the snapshot array is empty, so late
        // values reach no one.
        f_2.b_2[] observers = this.c.get().b;
        for (f_2.b_2 observer : observers) {
        // Calls onNext directly rather than through d, so nothing is queued against a concurrent
        // replay.
        observer.onNext(value);
        }
        }

        @Override
        public final void onError(Throwable e) {
        f_2<T> state = this.c;
        if (state.b) {
        NotificationLite.OnErrorSentinel error = new NotificationLite.OnErrorSentinel(e);
        ArrayList errors = null;
        for (f_2.b_2 observer : state.c(error)) {
        try {
        observer.d(error, this.c.g);
        }
        catch (Throwable thrown) {
        if (errors == null) {
        errors = new ArrayList<>();
        }
        errors.add(thrown);
        }
        }
        Exceptions.throwIfAny(errors);
        }
        }

        public c_2(f_2 onSubscribe, f_2 state) {
        super(onSubscribe);
        this.c = state;
        }

        public static <T> c_2<T> k() {
        f_2 state = new f_2<>();
        // Only the after-termination action is set; the on-add action stays empty, so live
        // subscribers get nothing on joining.
        state.f = new rx.functions.Action1() {

                @Override
                public final void call(Object observer) {
                ((f_2.b_2) observer).c(state.a, state.g);
                }
                };
        return new c_2<>(state, state);
        }

        @Override
        public final void onCompleted() {
        f_2<T> state = this.c;
        if (state.b) {
        Serializable completed = NotificationLite.ON_COMPLETED_SENTINEL;
        f_2.b_2[] observers = state.c(completed);
        for (f_2.b_2 observer : observers) {
        observer.d(completed, this.c.g);
        }
        }
        }
}
