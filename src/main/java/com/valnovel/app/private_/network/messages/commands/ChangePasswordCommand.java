/*
 * Builds a "ChangePassword" command whose old and new passwords are sent Base64-encoded.
 */
package com.valnovel.app.private_.network.messages.commands;

import android.util.Base64;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.io.UnsupportedEncodingException;

public class ChangePasswordCommand extends CommandDto {
    public String oldPassword;
    public String newPassword;

    public ChangePasswordCommand(String oldPassword, String newPassword) {
        this.action = "ChangePassword";
        this.oldPassword = encodePassword(oldPassword);
        this.newPassword = encodePassword(newPassword);
    }

    /**
     * Encodes the UTF-8 bytes with flag 0 (Base64.DEFAULT), which appends a line break, so "abc"
     * becomes "YWJj" followed by a newline; a null password throws NullPointerException.
     */
    private static String encodePassword(String password) {
        String encoded;
        try {
            encoded = Base64.encodeToString(password.getBytes("UTF-8"), 0);
        } catch (UnsupportedEncodingException e) {
            encoded = "";
        }

        return encoded;
    }
}
