package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.family.SupportContactDto;

/**
 * Whom to contact for support on a key. Without a contact all fields stay null.
 */
public class SupportModel {
    private String displayName;
    private String phoneNumber;
    private String email;

    public SupportModel(SupportContactDto supportContactDto) {
        if (supportContactDto == null) {
            return;
        }
        displayName = supportContactDto.displayName;
        phoneNumber = supportContactDto.phoneNumber;
        email = supportContactDto.email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }
}
