/*
 * Carries one address string in a public field, empty by default.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

public class AddressPayloadDto {
    public String address = "";
}
