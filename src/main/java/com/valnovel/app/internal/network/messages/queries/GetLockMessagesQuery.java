/*
 * Parameterless query that only sets the GetLockMessages action name.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetLockMessagesQuery extends QueryDto {

    public GetLockMessagesQuery() {
        action = "GetLockMessages";
    }
}
