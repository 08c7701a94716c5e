/*
 * Parameterless query that only sets the GetLockUpdates action name.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetLockUpdatesQuery extends QueryDto {

    public GetLockUpdatesQuery() {
        action = "GetLockUpdates";
    }
}
