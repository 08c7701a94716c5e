/*
 * Shared state for the subjects in this package. An atomically swapped immutable snapshot holds a
 * terminated flag and a copy-on-write observer array, while field a holds the latest value or the
 * terminal notification. call adds a subscriber's wrapper with compare-and-set, b removes one the
 * same way, and c terminates and hands back the observers to notify. Each wrapper orders a
 * subscription replay against live notifications.
 */
package td;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.internal.operators.NotificationLite;
import rx.subscriptions.BooleanSubscription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class f_2<T>
extends AtomicReference<f_2.a_2<T>>
implements Observable.OnSubscribe {
        private static final long serialVersionUID = 6035251036011671568L;
        /**
         * Latest value, or the terminal notification once c has run; volatile so replays on other
         * threads see it.
         */
        public volatile Object a;
        public boolean b = true;
        public Actions.EmptyAction c;
        /**
         * Runs for each observer added while the state is active; empty by default.
         */
        public Action1<b_2<T>> d;
        /**
         * Runs instead of adding when a subscriber arrives after termination.
         */
        public Action1<b_2<T>> f;
        public final NotificationLite<T> g;

        // Registers a new subscriber unless the subject has already terminated
        @Override
        public final void call(Object o) {
        Subscriber child = (Subscriber) o;
        b_2 observer = new b_2<>(child);
        e_2 removal = new e_2(this, observer);
        BooleanSubscription subscription = new BooleanSubscription(removal);
        // The removal subscription is attached before the add, so unsubscribing at any later point
        // triggers b.
        child.subscriptions.add(subscription);
        this.c.getClass();
        if (child.subscriptions.unsubscribed) {
            return;
        }
        boolean added = false;
        while (true) {
            a_2 current = (a_2) this.get();
            if (current.a) {
                this.f.call(observer);
                break;
            }
            b_2[] observers = current.b;
            int length = observers.length;
            b_2[] extended = new b_2[length + 1];
            System.arraycopy(observers, 0, extended, 0, length);
            extended[length] = observer;
            if (this.compareAndSet(current, new a_2<>(current.a, extended))) {
                this.d.call(observer);
                added = true;
                break;
            }
        }
        // Covers an unsubscribe that raced the add; b then removes the freshly added wrapper.
        if (added && child.subscriptions.unsubscribed) {
            this.b(observer);
        }
        }

        public final void b(b_2<T> observer) {
        a_2 current;
        a_2 next;
        do {
            current = (a_2) this.get();
            if (current.a) {
                return;
            }
            b_2[] observers = current.b;
            int length = observers.length;
            if (length == 1 && observers[0] == observer) {
                next = a_2.e;
            } else if (length == 0) {
                next = current;
            } else {
                // Builds a copy one shorter without the observer; e.g. removing B from [A, B, C]
                // gives [A, C] with count 2.
                int capacity = length - 1;
                b_2[] remaining = new b_2[capacity];
                int count = 0;
                // set when the observer is not in the array
                boolean missing = false;
                for (b_2 other : observers) {
                    if (other != observer) {
                        // More than length - 1 other entries means the observer was absent; e.g.
                        // removing D from [A, B] overflows at B and leaves the state unchanged.
                        if (count == capacity) {
                            missing = true;
                            break;
                        }
                        remaining[count] = other;
                        count++;
                    }
                }
                if (missing) {
                    next = current;
                } else if (count == 0) {
                    next = a_2.e;
                } else {
                    // Fewer entries than capacity means the observer appeared more than once, so
                    // the copy is trimmed.
                    if (count < capacity) {
                        b_2[] trimmed = new b_2[count];
                        System.arraycopy(remaining, 0, trimmed, 0, count);
                        remaining = trimmed;
                    }
                    next = new a_2<>(current.a, remaining);
                }
            }
        } while (next != current && !this.compareAndSet(current, next));
        }

        // Stores the terminal notification and returns the observers that were subscribed
        public final b_2[] c(Serializable terminal) {
        // a is written before the snapshot swap, so a subscriber that sees the terminated state
        // replays this notification.
        this.a = terminal;
        this.b = false;
        if (((a_2) this.get()).a) {
        return a_2.c;
        }
        return ((a_2) this.getAndSet(a_2.d)).b;
        }

        public f_2() {
        super(a_2.e);
        Actions.EmptyAction empty = Actions.EMPTY_ACTION;
        this.c = empty;
        this.d = empty;
        this.f = empty;
        this.g = NotificationLite.INSTANCE;
        }

        /**
         * Immutable snapshot: a is the terminated flag and b the observers; c, d and e are shared
         * empty, terminated-empty and active-empty instances.
         */
        public static final class a_2<T> {
        public static final b_2[] c = new b_2[0];
        public static final a_2 d = new a_2<>(true, a_2.c);
        public static final a_2 e = new a_2<>(false, a_2.c);
        public final boolean a;
        public final b_2[] b;

        public a_2(boolean terminated, b_2[] observers) {
        this.a = terminated;
        this.b = observers;
        }
        }

        /**
         * Per-subscriber wrapper: c marks a replay in progress, d queues notifications arriving
         * during it, f enables the direct path once the replay stage is over, and b stays true
         * until the first notification of either kind.
         */
        public static final class b_2<T>
        implements Observer<T> {
        public boolean c;
        public ArrayList d;
        public boolean f;
        public boolean b = true;
        public final Subscriber<? super T> a;

        public b_2(Subscriber<? super T> actual) {
        this.a = actual;
        }

        @Override
        public final void onNext(T value) {
        this.a.onNext(value);
        }

        @Override
        public final void onCompleted() {
        this.a.onCompleted();
        }

        @Override
        public final void onError(Throwable e) {
        this.a.onError(e);
        }

        // Delivers a notification, queueing it while the first one is still being emitted
        public final void d(Object notification, NotificationLite<T> nl) {
        if (!this.f) {
            synchronized (this) {
                // Clearing b makes a replay that has not started yet skip, since this live
                // notification is newer.
                this.b = false;
                // While a replay is emitting, the notification is queued so the replaying thread
                // delivers it in order.
                if (this.c) {
                    if (this.d == null) {
                        this.d = new ArrayList<>();
                    }
                    this.d.add(notification);
                    return;
                }
            }
            this.f = true;
        }
        NotificationLite.accept(this.a, notification);
        }

        // Emits the first notification, then drains whatever was queued meanwhile
        public final void c(Object notification, NotificationLite<T> nl) {
        synchronized (this) {
            // Replays at most once, and never after a live notification has been delivered or
            // queued.
            if (!this.b || this.c) {
                return;
            }
            this.b = false;
            this.c = notification != null;
        }
        // A null stored value means nothing to replay, as when td.b_2 has not yet received a
        // value.
        if (notification == null) {
            return;
        }
        List queued = null;
        boolean first = true;
        boolean done = false;
        try {
            // Alternates delivery and queue draining until the queue is empty under the lock, then
            // clears c so d can switch to the direct path.
            while (true) {
                if (queued != null) {
                    for (Object queuedNotification : queued) {
                        if (queuedNotification != null) {
                            NotificationLite.accept(this.a, queuedNotification);
                        }
                    }
                }
                if (first) {
                    NotificationLite.accept(this.a, notification);
                    first = false;
                }
                synchronized (this) {
                    queued = this.d;
                    this.d = null;
                    if (queued == null) {
                        this.c = false;
                        done = true;
                        return;
                    }
                }
            }
        }
        finally {
            // If a subscriber threw, c is still cleared so later notifications are not queued
            // forever.
            if (!done) {
                synchronized (this) {
                    this.c = false;
                }
            }
        }
        }
        }
}
