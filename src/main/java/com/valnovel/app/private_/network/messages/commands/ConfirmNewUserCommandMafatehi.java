/*
 * Builds a "ConfirmNewUser" command with only a phone number and an authorization method, both
 * final. It shares its action name with ConfirmNewUserCommand, so the two differ only in which
 * fields the message carries.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class ConfirmNewUserCommandMafatehi extends CommandDto {
    private final String phoneNumber;
    private final String authorizationMethod;

    public ConfirmNewUserCommandMafatehi(String phoneNumber, String authorizationMethod) {
        super();
        this.phoneNumber = phoneNumber;
        this.authorizationMethod = authorizationMethod;
        this.action = "ConfirmNewUser";
    }

    public final String getAuthorizationMethod() {
        return this.authorizationMethod;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
