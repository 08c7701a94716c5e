/*
 * Builds the RegisterUser command from a phone number, email, password, display name and
 * confirmation code. Only the password is transformed; the other values are stored as given.
 */
package com.valnovel.app.private_.network.messages.commands;

import android.util.Base64;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.io.UnsupportedEncodingException;

public class RegisterUserCommand extends CommandDto {

    public RegisterUserCommand(String phoneNumber ,String email, String password, String displayName, String phoneNumberConfirmationCode) {
        this.action = "RegisterUser";

        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.password = EncodePassword(password);
        this.PhoneNumberConfirmationCode = phoneNumberConfirmationCode;
    }

    /**
     * Turns the password into Base64 text of its UTF-8 bytes with Base64.DEFAULT line wrapping, so
     * "abc" becomes "YWJj" followed by a newline.
     */
    private static String EncodePassword(String password) {
        try {
            return Base64.encodeToString(password.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException ignored) {
            // Cannot occur
        }

        return "";
    }

    public String email;
    public String phoneNumber;
    public String displayName;
    public String password;
    public String PhoneNumberConfirmationCode;

}
