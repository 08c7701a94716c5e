package app.facades.flow;

import android.app.Activity;

import app.facades.model.KeyOperationResult;

import com.valnovel.app.internal.network.KeyServerGateway;
import com.valnovel.app.private_.network.messages.commands.PayCommand2;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Sends one payment request for the given keys, subscription type and period count; the server's
 * answer goes to PaymentLauncherCallback, which opens the payment page and reports the result to
 * the subscriber.
 */
public final class PaymentRequestProducer implements Observable.OnSubscribe<KeyOperationResult> {
    public final List<String> keyIds;
    public final String subscriptionType;
    public final int periodCount;
    public final PaymentLauncher launcher;
    public final Activity activity;

    public PaymentRequestProducer(final List<String> keyIds, final String subscriptionType, final int periodCount, final PaymentLauncher launcher, final Activity activity) {
        this.keyIds = keyIds;
        this.subscriptionType = subscriptionType;
        this.periodCount = periodCount;
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public void call(final Subscriber<? super KeyOperationResult> subscriber) {
        final PaymentLauncherCallback callback = new PaymentLauncherCallback(launcher, activity, subscriber);
        KeyServerGateway.getExecutor().Execute(new PayCommand2(keyIds, subscriptionType, periodCount))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Object>) callback::invoke);
    }
}
