package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * Whom to contact for support on a key: name, phone and e-mail.
 */
public class SupportContactDto {
    public String displayName;
    public String phoneNumber;
    public String email;
}
