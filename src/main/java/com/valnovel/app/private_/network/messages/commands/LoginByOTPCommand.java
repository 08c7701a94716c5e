/*
 * Builds the LoginByOTP command from a phone number and its confirmation code, both held in final
 * private fields that can be read only through the getters.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import kotlin.jvm.internal.Intrinsics;

public final class LoginByOTPCommand extends CommandDto {

    private final String phoneNumberConfirmationCode;
    private final String phoneNumber;

    /**
     * Both arguments are null-checked before any field is set, so a null throws an exception
     * naming that parameter and no partial command is built.
     */
    public LoginByOTPCommand(String phoneNumber, String phoneNumberConfirmationCode) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(phoneNumberConfirmationCode, "phoneNumberConfirmationCode");
        this.phoneNumber = phoneNumber;
        this.phoneNumberConfirmationCode = phoneNumberConfirmationCode;
        this.action = "LoginByOTP";
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoneNumberConfirmationCode() {
        return this.phoneNumberConfirmationCode;
    }
}
