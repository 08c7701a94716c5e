/*
 * Builds the LoginInformation command for one phone number. The number must be non-null, stays
 * fixed after construction and is read through a getter.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInformationCommand extends CommandDto {

    private final String phoneNumber;

    public LoginInformationCommand(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.action = "LoginInformation";
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

}
