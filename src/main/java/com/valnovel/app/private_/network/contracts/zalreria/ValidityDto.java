/*
 * Holds a validity window as two strings, both null until assigned.
 */
package com.valnovel.app.private_.network.contracts.zalreria;

public class ValidityDto {
    public String validFrom;
    public String validTill;

    public ValidityDto() {
    }
}
