/*
 * Carries one external id string, empty by default, in a capitalized public field.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

public class ExternalIdPayloadDto {

    public String ExternalId = "";
}
