/*
 * Builds the LinkNewDevice command from a phone number and a password, and Base64-encodes the
 * password's UTF-8 bytes before storing it. The nested Response holds the credentials and profile
 * that come back for it.
 */
package com.valnovel.app.private_.network.messages.commands;

import android.util.Base64;

import com.valnovel.app.private_.network.contracts.authentication.ServiceCredentialsDto;
import com.valnovel.app.private_.network.contracts.users.UserProfileDto;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.io.UnsupportedEncodingException;

public class LinkNewDeviceCommand extends CommandDto {

    public LinkNewDeviceCommand(String phoneNumber, String password) {
        this.action = "LinkNewDevice";

        this.phoneNumber = phoneNumber;
        this.password = EncodePassword(password);
    }

    /**
     * Base64.DEFAULT wraps its output and ends it with a newline, so "abc" becomes "YWJj" followed
     * by a line break; a null password throws at getBytes.
     */
    private static String EncodePassword(String password) {
        try {
            return Base64.encodeToString(password.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException ignored) {
            // Cannot occur
        }

        return "";
    }

    public String phoneNumber;
    public String password;

    public static class Response {
        public ServiceCredentialsDto credentials;
        public UserProfileDto profile;
    }

}
