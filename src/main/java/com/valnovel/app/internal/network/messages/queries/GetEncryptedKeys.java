/*
 * Query for the GetEncryptedKeys action; the constructor leaves the phoneNumber field for callers
 * to set.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetEncryptedKeys extends QueryDto {

    public String phoneNumber;

    public GetEncryptedKeys() {
        action = "GetEncryptedKeys";
    }
}
