/*
 * Decoded device-config payload that exposes the configuration ByteString from the proto's
 * device-config response.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.DomainEnvelopePayload;
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType;

import okio.ByteString;

public class DeviceConfigEnvelopePayload extends DomainEnvelopePayload {
    public ByteString settings;

    public DeviceConfigEnvelopePayload(EnvelopePayload src) {
        super(src);
        this.type = EnvelopeType.DeviceConfig;
        // The ByteString reference is kept as is, not copied; a missing
        // device_config_response_envelope_payload throws NullPointerException.
        this.settings = src.device_config_response_envelope_payload.configuration;
    }
}
