package app.lock;

import com.valnovel.transport.sources.transports.models.RayonicsState;

import za.h_2;
import za.n_2;

public final class ScanCardHandler extends nb.l_2 implements mb.l_2<String, n_2> {
    public final DeviceSession owner;

    @Override
    public n_2 invoke(String scanCard) {
        // The SCAN_CARD_RESULT tag separates the card value from the empty-string progress states.
        owner.scanCardSubject.b(new h_2<>(RayonicsState.SCAN_CARD_RESULT, scanCard));
        return n_2.a;
    }

    public ScanCardHandler(DeviceSession owner) {
        super(1);
        this.owner = owner;
    }
}
