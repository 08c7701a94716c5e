/*
 * Decoded hello response from a lock. The constructor records the session salt, the message id,
 * the open or closed state and whether backward-transit messages are waiting; getters only return
 * these values.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.Hello_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class LockHelloEnvelopePayload extends DomainEnvelopePayload {
    private final byte[] sessionSalt;

    private LockStateEnvelopePayload.State state;

    private int actionTime;
    private boolean hasTransitMessagesIds = false;

    public LockHelloEnvelopePayload(EnvelopePayload src) {
        super(src);
        state = LockStateEnvelopePayload.State.Unknown;

        this.type = EnvelopeType.LockHello;
        Hello_ResponseEnvelopePayload payload = src.hello_response_envelope_payload;
        // okio's toByteArray returns a copy; a missing hello response or session_salt throws
        // NullPointerException.
        sessionSalt = payload.session_salt.toByteArray();
        // A missing id counts as 0.
        this._id = src.id == null ? 0 : src.id;

        // States other than Opened or Closed keep the Unknown set above; a null state makes the
        // switch throw NullPointerException.
        switch (payload.state) {
            case Opened:
                state = LockStateEnvelopePayload.State.Opened;
                break;
            case Closed:
                state = LockStateEnvelopePayload.State.Closed;
                break;
        }

        Boolean backward_transit_awailable = payload.backward_transit_awailable;
        // A missing flag counts as false, e.g. null gives false and TRUE gives true.
        this.hasTransitMessagesIds = backward_transit_awailable == null ? false : backward_transit_awailable;

    }

    public int getActionTime() {
        return actionTime;
    }

    /**
     * Returns the internal array, so a caller that writes to it changes this payload's salt.
     */
    public byte[] getSessionSalt() {
        return sessionSalt;
    }

    public LockStateEnvelopePayload.State getState() {
        return state;
    }

    public boolean hasTransitMessagesIds(){
        return hasTransitMessagesIds;
    }
}
