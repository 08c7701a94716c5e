/*
 * Handles the result of a payment request. On failure it shows the error message as a toast; on
 * success it opens the returned payment URL through an ACTION_VIEW intent. It then emits one
 * KeyOperationResult to the subscriber and does not call onCompleted.
 */
package app.facades.flow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.facades.model.KeyOperationResult;
import app.util.MessageToasts;

import com.valnovel.app.internal.network.MessageResult;
import com.valnovel.app.internal.network.contracts.payments.PaymentUrlDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentLauncherCallback extends Lambda implements Function1 {
    public final PaymentLauncher launcher;
    public final Activity activity;
    public final rx.Subscriber<? super KeyOperationResult> producer;

    public PaymentLauncherCallback(final PaymentLauncher launcher, final Activity activity, final rx.Subscriber<? super KeyOperationResult> producer) {
        super(1);
        this.launcher = launcher;
        this.activity = activity;
        this.producer = producer;
    }

    @Override
    public final Object invoke(final Object o) {
        final PaymentLauncher launcher = this.launcher;
        final Activity activity = this.activity;
        launcher.getClass();
        if (!((MessageResult) o).isSucceeded()) {
            MessageToasts.showMessage(((MessageResult) o).error.message);
        } else {
            final PaymentUrlDto value = ((MessageResult) o).getValue(PaymentUrlDto.class);
            // A successful result without a PaymentUrlDto opens nothing, yet it is still reported
            // as success below.
            if (value != null) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(value.getProcessPaymentUrl())));
            }
        }
        // Reads the same success flag as the branch above, so the emitted code matches it: 6 for
        // success, or 4 with the error message for failure.
        if (((MessageResult) o).isSucceeded()) {
            this.producer.onNext(new KeyOperationResult(true, null, 6));
        } else {
            final rx.Observer producer = this.producer;
            final String message = ((MessageResult) o).error.message;
            producer.onNext(new KeyOperationResult(false, message, 4));
        }
        return Unit.INSTANCE;
    }
}
