/*
 * Builds the RestorePassword command for one phone number, stored as given in a public field.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class RestorePasswordCommand extends CommandDto {

    public RestorePasswordCommand(String phoneNumber) {
        this.action = "RestorePassword";

        this.phoneNumber = phoneNumber;
    }

    public String phoneNumber;

}
