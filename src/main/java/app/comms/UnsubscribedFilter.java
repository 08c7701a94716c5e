/*
 * Predicate used by the manager's teardown: it answers true for an address and subscription pair
 * whose subscription is already unsubscribed, so removeAll drops exactly those entries.
 */
package app.comms;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Subscription;

public final class UnsubscribedFilter extends Lambda implements Function1 {
    public static final UnsubscribedFilter INSTANCE = new UnsubscribedFilter();

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(((Subscription) it.getSecond()).isUnsubscribed());
    }

    public UnsubscribedFilter() {
        super(1);
    }
}
