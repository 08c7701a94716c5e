/*
 * Builds a "CreatePersonalAdministrativeKey" command that holds a title and a code exactly as
 * passed, with no checks.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

public class CreatePersonalAdministrativeKey extends CommandDto {
    public String title;
    public String code;

    public CreatePersonalAdministrativeKey(String title, String code) {
        this.action = "CreatePersonalAdministrativeKey";
        this.code = code;
        this.title = title;
    }
}
