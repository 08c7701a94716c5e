/*
 * Builds a "CalculateKeysRecharge" command over the given key ids; the list is stored by
 * reference, not copied.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.List;

public class CalculateKeysRecharge extends CommandDto {
    public List<String> keyIds;

    public CalculateKeysRecharge(List<String> keyIds) {
        this.action = "CalculateKeysRecharge";
        this.keyIds = keyIds;
    }
}
