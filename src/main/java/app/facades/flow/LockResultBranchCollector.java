/*
 * Flow collector used by registerSimpleLock: for each emitted MessageResult it runs onSuccess when
 * the result reports success and onFailure otherwise.
 */
package app.facades.flow;

import com.valnovel.app.internal.network.MessageResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class LockResultBranchCollector<T> implements FlowCollector {
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    public LockResultBranchCollector(final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        Function0<Unit> function0;
        if (((MessageResult) o).isSucceeded()) {
            function0 = this.onSuccess;
        } else {
            function0 = this.onFailure;
        }
        function0.invoke();
        return Unit.INSTANCE;
    }
}
