/*
 * Converts a password-recovery result into one KeyOperationResult for the subscriber, without
 * completing it. A success carries the recovered email; a failure carries the error message with
 * code 4.
 */
package app.facades.flow;

import app.facades.model.KeyOperationResult;

import com.valnovel.app.internal.model.profiles.RecoveryPassword;
import com.valnovel.app.internal.network.MessageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecoveryPasswordResultHandler extends Lambda implements Function1 {
    public final rx.Subscriber<? super KeyOperationResult> callback;

    public RecoveryPasswordResultHandler(final rx.Subscriber<? super KeyOperationResult> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        if (((MessageResult) o).isSucceeded()) {
            final rx.Observer callback = this.callback;
            String email;
            final RecoveryPassword value = ((MessageResult) o).getValue(RecoveryPassword.class);
            // A success with no RecoveryPassword body, or with a null email, reports an empty
            // string rather than null.
            if (value == null || (email = value.getEmail()) == null) {
                email = "";
            }
            // This three-argument constructor takes an empty string first and the email second.
            callback.onNext(new KeyOperationResult("", email, true));
        } else {
            final rx.Observer callback = this.callback;
            final String message = ((MessageResult) o).error.message;
            callback.onNext(new KeyOperationResult(false, message, 4));
        }
        return Unit.INSTANCE;
    }
}
