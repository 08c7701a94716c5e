/*
 * Describes a recipient by key id, user id, display name and phone number, all mutable strings.
 */
package com.valnovel.app.private_.network.contracts.zalreria;

public final class RecipientDto {
    private String displayName;
    private String keyId;
    private String phoneNumber;
    private String userId;

    /**
     * Delegates with four empty strings, so every field is non-null on a default-built recipient.
     */
    public RecipientDto() {
        this("", "", "", "");
    }

    /**
     * Argument order is keyId, userId, displayName, phoneNumber, unlike the field order above; all
     * four are strings, so swapped arguments compile without complaint.
     */
    public RecipientDto(String keyId, String userId, String displayName, String phoneNumber) {
        super();
        this.keyId = keyId;
        this.userId = userId;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
