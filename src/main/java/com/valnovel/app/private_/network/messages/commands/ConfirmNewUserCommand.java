/*
 * Builds a "ConfirmNewUser" command carrying a phone number, email, display name and authorization
 * method. All four are final and have getters only, so they are fixed at construction; nothing
 * checks them, so any may be null.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public final class ConfirmNewUserCommand extends CommandDto {
    private final String phoneNumber;
    private final String email;
    private final String displayName;
    private final String authorizationMethod;

    public ConfirmNewUserCommand(String phoneNumber, String email, String displayName, String authorizationMethod) {
        super();
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.displayName = displayName;
        this.authorizationMethod = authorizationMethod;
        // ConfirmNewUserCommandMafatehi uses the same action name but sends only the phone and the
        // method.
        this.action = "ConfirmNewUser";
    }

    public final String getAuthorizationMethod() {
        return this.authorizationMethod;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
