/*
 * Wraps a scanned card string with SCAN_CARD_RESULT and pushes the pair to scanCardSubject. This
 * lets consumers tell real results apart from the empty-string notices that StateChangeHandler
 * sends to the same subject.
 */
package app.lock;

import com.valnovel.transport.sources.transports.models.RayonicsState;

import kotlin.Pair;
import kotlin.Unit;

public final class ScanCardHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<String, Unit> {
    public final DeviceSession owner;

    @Override
    public Unit invoke(String scanCard) {
        owner.scanCardSubject.onNext(new Pair<>(RayonicsState.SCAN_CARD_RESULT, scanCard));
        return Unit.INSTANCE;
    }

    public ScanCardHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
