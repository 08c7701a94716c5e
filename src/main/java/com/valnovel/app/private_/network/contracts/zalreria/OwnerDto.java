/*
 * Holds a key id and a description for an owner. The only constructor takes both, so every
 * instance gets them at creation, though null is accepted and the setters can change them later.
 */
package com.valnovel.app.private_.network.contracts.zalreria;

public final class OwnerDto {
    public OwnerDto(String keyId, String description) {
        this.keyId = keyId;
        this.description = description;
    }

    private String keyId;
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
