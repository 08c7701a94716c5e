/*
 * Builds the RequestConfirmationCode command for a phone number and an authorization method; both
 * must be non-null and are read through getters.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfirmationCodeCommand extends CommandDto {

    private final String authorizationMethod;
    private final String phoneNumber;

    /**
     * The null checks come first, so a null throws an exception naming the parameter before either
     * field is assigned.
     */
    public RequestConfirmationCodeCommand(String phoneNumber, String authorizationMethod) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(authorizationMethod, "authorizationMethod");
        this.phoneNumber = phoneNumber;
        this.authorizationMethod = authorizationMethod;
        this.action = "RequestConfirmationCode";
    }

    public final String getAuthorizationMethod() {
        return this.authorizationMethod;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

}
