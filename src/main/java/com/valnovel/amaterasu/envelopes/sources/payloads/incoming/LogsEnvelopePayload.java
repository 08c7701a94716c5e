/*
 * Decoded system-logs response holding the zipped log bytes copied out of the proto.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

public class LogsEnvelopePayload extends DomainEnvelopePayload {
    private byte[] rawLogZip = new byte[0];

    public LogsEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.GetLogs;
        // Throws NullPointerException if the logs response or its zip is absent; the copy replaces
        // the empty default.
        this.rawLogZip = src.system_logs_response_envelope_payload.zip.toByteArray();
    }

    /**
     * Never returns null: null gives a new empty array, otherwise the internal array itself is
     * returned.
     */
    public byte[] getRawLogZip() {
        if (rawLogZip == null) {
            return new byte[0];
        }

        return rawLogZip;
    }
}
