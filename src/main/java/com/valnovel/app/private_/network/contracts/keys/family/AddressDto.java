/*
 * Holds a company's street address as read from the server's JSON.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * A company's postal address.
 */
public class AddressDto {
    private String streetAddress;

    public String getStreetAddress() {
        return streetAddress;
    }
}
