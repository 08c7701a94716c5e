/*
 * Turns one MessageResult from a credentials request into exactly one KeyOperationResult for an rx
 * subscriber, then completes that subscriber. A non-empty error message takes priority and gives a
 * failure with code 4. Otherwise any ServiceCredentials in the result are stored through
 * CredentialsRepository and handed to KeyServerGateway before the subscriber hears anything, so
 * they are already in place when it reacts. Success then depends only on a response code of
 * exactly 200.
 */
package app.facades.flow;

import app.facades.model.KeyOperationResult;

import com.valnovel.app.internal.database.CredentialsRepository;
import com.valnovel.app.internal.network.ErrorMessage;
import com.valnovel.app.internal.network.KeyServerGateway;
import com.valnovel.app.internal.network.MessageResult;
import com.valnovel.app.internal.network.ServiceCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CredentialsResultHandler extends Lambda implements Function1 {
    public final rx.Subscriber<? super KeyOperationResult> callback;
    public final RsaLoggerTarget credentialsManager;

    @Override
    public final Object invoke(final Object o) {
        final ErrorMessage error = ((MessageResult) o).error;
        // An error whose message is null or empty counts as no error, so control falls through to
        // the credentials path; for example, message "" with code 200 reports success.
        if (error != null && error.message != null && error.message.length() != 0) {
            final rx.Observer callback = this.callback;
            final String message = ((MessageResult) o).error.message;
            callback.onNext(new KeyOperationResult(false, message, 4));
            this.callback.onCompleted();
            return Unit.INSTANCE;
        } else {
            final ServiceCredentials value = ((MessageResult) o).getValue(ServiceCredentials.class);
            if (value == null) {
                final rx.Observer callback = this.callback;
                // With no credentials to store, success is still judged by the code alone, so a
                // 204 here reports false.
                final boolean succeeded = ((MessageResult) o).responseCode == 200;
                callback.onNext(new KeyOperationResult(succeeded, null, 6));
                this.callback.onCompleted();
                return Unit.INSTANCE;
            }
            // Throws UninitializedPropertyAccessException before anything is saved when the
            // manager's field was never set.
            if (this.credentialsManager._credentialsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_credentialsManager");
                throw null;
            }
            CredentialsRepository.save(value);
            KeyServerGateway.setCredentials(value);
        }
        final rx.Observer callback = this.callback;
        // A 201 response carrying credentials still stores them but reports failure, since only
        // 200 counts.
        final boolean succeeded = ((MessageResult) o).responseCode == 200;
        callback.onNext(new KeyOperationResult(succeeded, null, 6));
        this.callback.onCompleted();
        return Unit.INSTANCE;
    }

    public CredentialsResultHandler(final rx.Subscriber<? super KeyOperationResult> callback, final RsaLoggerTarget credentialsManager) {
        super(1);
        this.callback = callback;
        this.credentialsManager = credentialsManager;
    }
}
