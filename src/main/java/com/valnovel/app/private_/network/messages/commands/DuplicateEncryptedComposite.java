/*
 * Builds a "DuplicateEncryptedComposite" command for a composite id and a phone number.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class DuplicateEncryptedComposite extends CommandDto {
    private String CompositeId;
    private String PhoneNumber;

    /**
     * The constructor takes the phone first and compositeId second, the reverse of the field
     * order; both are strings, so a swap compiles silently.
     */
    public DuplicateEncryptedComposite(String phone, String compositeId) {
        super();
        this.CompositeId = compositeId;
        this.PhoneNumber = phone;
        this.action = "DuplicateEncryptedComposite";
    }

    public final String getCompositeId() {
        return this.CompositeId;
    }

    public final String getPhoneNumber() {
        return this.PhoneNumber;
    }

    public final void setCompositeId(String compositeId) {
        this.CompositeId = compositeId;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }
}
