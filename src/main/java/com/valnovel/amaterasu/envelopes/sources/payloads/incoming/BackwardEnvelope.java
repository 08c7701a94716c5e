/*
 * Holds one backward-transit message for a lock, with an id built fresh for each instance.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads.incoming;

import java.util.UUID;

public class BackwardEnvelope {

    public BackwardEnvelope(String lockId, String envelope, String content) {
        this.lockId = lockId;
        this.envelope = envelope;
        // The lock id is followed directly by a random UUID with no separator, e.g. "L1" plus 36
        // characters; a null lockId yields the text "null" as the prefix.
        this.id = lockId+UUID.randomUUID().toString();
        this.content = content;
    }

    private String envelope;
    private String content;
    private String lockId;
    private String id;

    public String getContent() {
        return content;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getId() {
        return id;
    }

    public String getLockId() {
        return lockId;
    }
}
