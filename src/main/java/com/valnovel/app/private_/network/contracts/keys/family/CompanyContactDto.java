/*
 * Holds a company's contact details as a nested address object, a display name and a list of phone
 * numbers, read and replaced through plain getters and setters with no checks.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

import java.util.ArrayList;

public final class CompanyContactDto {
    private AddressDto address = new AddressDto();

    /**
     * Null until set, unlike address and phoneNumbers, which start as new objects.
     */
    private String displayName;

    private ArrayList<String> phoneNumbers = new ArrayList<>();

    /**
     * Returns the stored address object itself, so changes made through it show in this contact.
     */
    public final AddressDto getAddress() {
        return address;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public final void setAddress(AddressDto address) {
        this.address = address;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
