/*
 * Forwards each PrisaNoCreateKeyRequest from the current key exchange onto the owning
 * PrisaNoSession's createKeyRequests subject, so its subscribers keep one stream across connection
 * changes.
 */
package app.comms;

import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateKeyRelay extends Lambda implements Function1 {
    public final PrisaNoSession session;

    @Override
    public final Object invoke(Object obj) {
        PrisaNoCreateKeyRequest prisaNoCreateKeyRequest = (PrisaNoCreateKeyRequest) obj;
        session.createKeyRequests.onNext(prisaNoCreateKeyRequest);
        return Unit.INSTANCE;
    }

    public CreateKeyRelay(PrisaNoSession prisaNoSession) {
        super(1);
        this.session = prisaNoSession;
    }
}
