/*
 * Copies a company contact record into a display name, a street address and phone numbers, or
 * leaves all three null when the record, its name or its street address is missing.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.family.CompanyContactDto;

import java.util.ArrayList;
import java.util.List;

public class CompanyModel {
    private String displayName;
    private String address;
    private ArrayList<String> phoneNumbers;

    public CompanyModel(CompanyContactDto companyContactDto) {
        // When this guard returns early, every field stays null, so each getter can return null.
        if (companyContactDto == null || companyContactDto.getDisplayName() == null || companyContactDto.getAddress().getStreetAddress() == null) {
            return;
        }
        phoneNumbers = companyContactDto.getPhoneNumbers();
        displayName = companyContactDto.getDisplayName();
        address = companyContactDto.getAddress().getStreetAddress();
    }

    public String getAddress() {
        return address;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }
}
