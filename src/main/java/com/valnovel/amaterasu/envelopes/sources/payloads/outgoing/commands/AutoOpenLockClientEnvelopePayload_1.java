/*
 * Holds auto-open settings sent under the AutoOpen envelope type: a caller-supplied UUID id, time
 * and distance values, and boolean flags, each copied straight from a constructor argument.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.commands;

import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import java.util.UUID;

public class AutoOpenLockClientEnvelopePayload_1 extends DomainEnvelopePayload {

    public UUID id;
    public int active_time;
    public int active_distance;
    public boolean auto_open;
    public boolean keep_opened_near;
    public boolean open_on_tap;
    public int open_on_tap_distance;
    public int disconnect_distance;

    /**
     * Parameter order differs from field order: openOnTap comes before keepOpenedNear here, so
     * swapping the two booleans at a call site compiles silently but sets the wrong flags.
     */
    public AutoOpenLockClientEnvelopePayload_1(UUID id, int activeTime, int activeDistance, boolean autoOpen, boolean openOnTap, boolean keepOpenedNear) {
        type = EnvelopeType.AutoOpen;
        active_time = activeTime;
        active_distance = activeDistance;
        auto_open = autoOpen;
        keep_opened_near = keepOpenedNear;
        open_on_tap = openOnTap;

        this.id = id;
    }
}
