/*
 * Decoded lock-state response that maps the proto state to a three-valued State enum, which
 * LockHelloEnvelopePayload also uses.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.State_ResponseEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class LockStateEnvelopePayload extends DomainEnvelopePayload {
    public enum State {
        Opened,
        Closed,
        Unknown
    }

    private State state;
    public String version = "";

    public LockStateEnvelopePayload(EnvelopePayload src) {
        super(src);
        state = State.Unknown;

        this.type = EnvelopeType.LockState;
        // A missing state response makes the payload.state read below throw NullPointerException.
        State_ResponseEnvelopePayload payload = src.state_response_envelope_payload;

        // A null proto id becomes 0.
        this._id = src.id != null ? src.id : 0;

        // Any other proto state keeps Unknown; a null state throws NullPointerException.
        switch (payload.state) {
            case Opened:
                state = State.Opened;
                break;
            case Closed:
                state = State.Closed;
                break;
        }
    }

    public State getState() {
        return state;
    }

}
