/*
 * Exposes starting a payment as an rx Observable. Nothing runs until something subscribes, and
 * each subscriber triggers its own PaymentRequestProducer with the given list, string, number,
 * this launcher and activity.
 */
package app.facades.flow;

import android.app.Activity;

import app.App;

import app.facades.model.KeyOperationResult;

import com.valnovel.app.private_.profiles.UserProfileMonitor;

import java.util.List;

public final class PaymentLauncher {
    public PaymentLauncher() {
        final UserProfileMonitor userProfileMonitor = App.component.userProfileMonitorProvider.get();
    }

    public final rx.Observable<KeyOperationResult> startPayment(final List<String> list, final String s, final int n, final Activity activity) {
        return rx.Observable.create(new PaymentRequestProducer(list, s, n, this, activity));
    }
}
