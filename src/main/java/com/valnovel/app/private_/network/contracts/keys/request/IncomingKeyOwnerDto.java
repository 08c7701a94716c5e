/*
 * Holds the owner of an incoming key as an id, phone number and display name, each an empty string
 * until a setter replaces it. Setters store values unchecked, so a null passed in is kept.
 */
package com.valnovel.app.private_.network.contracts.keys.request;

public final class IncomingKeyOwnerDto {
    private String id = "";

    private String phoneNumber = "";

    private String displayName = "";

    public final String getDisplayName() {
        return displayName;
    }

    public final String getId() {
        return id;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
