/*
 * Subject that keeps the latest value. Emitted values are stored in the shared f_2 state and sent
 * to every current observer. A new subscriber first receives the stored value, or the terminal
 * notification once one has arrived. After onError or onCompleted, later calls are ignored.
 */
package td;

import rx.exceptions.Exceptions;
import rx.internal.operators.NotificationLite;

import java.io.Serializable;
import java.util.ArrayList;

public final class b_2<T>
extends d_2<T, T> {
        public static final Object[] d = new Object[0];
        public final f_2<T> c;

        @Override
        public final void onNext(T value) {
        // Passes while the state is active; after termination b is false and a holds the terminal
        // notification, so the call is dropped.
        if (this.c.a == null || this.c.b) {
        // A null value is stored as NotificationLite.ON_NEXT_NULL_SENTINEL, so a stays non-null once anything was emitted.
        if (value == null) {
        value = (T) NotificationLite.ON_NEXT_NULL_SENTINEL;
        }
        f_2<T> state = this.c;
        // Stored before delivery, so a subscriber that joins during the loop is replayed this
        // value.
        state.a = value;
        f_2.b_2[] observers = state.get().b;
        for (f_2.b_2 observer : observers) {
        observer.d(value, this.c.g);
        }
        }
        }

        @Override
        public final void onError(Throwable e) {
        if (this.c.a == null || this.c.b) {
        NotificationLite.OnErrorSentinel error = new NotificationLite.OnErrorSentinel(e);
        ArrayList errors = null;
        // Every observer is notified even if some throw; their errors go to Exceptions.throwIfAny together
        // afterwards.
        for (f_2.b_2 observer : this.c.c(error)) {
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
        // Throws nothing when no observer failed, the single throwable when one did, or several
        // combined.
        Exceptions.throwIfAny(errors);
        }
        }

        public b_2(f_2 onSubscribe, f_2 state) {
        super(onSubscribe);
        this.c = state;
        }

        public static <T> b_2<T> k() {
        f_2 state = new f_2<>();
        // Both the on-add and the after-termination actions replay the stored value or terminal
        // notification through td.a_2.
        state.f = state.d = new td.a_2(state);
        return new b_2<>(state, state);
        }

        @Override
        public final void onCompleted() {
        if (this.c.a == null || this.c.b) {
        Serializable completed = NotificationLite.ON_COMPLETED_SENTINEL;
        f_2.b_2[] observers = this.c.c(completed);
        for (f_2.b_2 observer : observers) {
        observer.d(completed, this.c.g);
        }
        }
        }
}
