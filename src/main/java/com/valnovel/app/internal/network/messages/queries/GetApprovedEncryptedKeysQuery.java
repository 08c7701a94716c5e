/*
 * Parameterless query whose only setup is naming the GetApprovedEncryptedKeys action.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetApprovedEncryptedKeysQuery extends QueryDto {

    public GetApprovedEncryptedKeysQuery() {
        action = "GetApprovedEncryptedKeys";
    }
}
