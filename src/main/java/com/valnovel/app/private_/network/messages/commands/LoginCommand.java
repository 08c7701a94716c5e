/*
 * Builds the Login command from a phone number and a Base64-encoded password; the nested Response
 * holds the returned credentials and profile.
 */
package com.valnovel.app.private_.network.messages.commands;

import android.util.Base64;

import com.valnovel.app.private_.network.contracts.authentication.ServiceCredentialsDto;
import com.valnovel.app.private_.network.contracts.users.UserProfileDto;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.io.UnsupportedEncodingException;

public class LoginCommand extends CommandDto {

    public LoginCommand(String phoneNumber, String password) {
        this.action = "Login";

        this.phoneNumber = phoneNumber;
        this.password = EncodePassword(password);
    }

    /**
     * Encodes the password's UTF-8 bytes with Base64.DEFAULT, which gives wrapped text ending in a
     * newline, so "abc" becomes "YWJj" plus a line break; a null password throws
     * NullPointerException.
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
