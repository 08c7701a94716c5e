/*
 * Builds the RegisterPushNotifications command carrying one push token string, stored as given
 * with no null check.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class RegisterGcmTokenCommand extends CommandDto {

    public RegisterGcmTokenCommand(String token) {
        this.action = "RegisterPushNotifications";

        this.token = token;
    }

    public String token;

}
