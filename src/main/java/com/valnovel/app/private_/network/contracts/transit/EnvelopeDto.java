/*
 * Pairs a lock identifier with an envelope string; both public fields start null.
 */
package com.valnovel.app.private_.network.contracts.transit;

public class EnvelopeDto {
    public String LockId;
    public String Envelope;

    public EnvelopeDto() {
    }
}
