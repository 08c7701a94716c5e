/*
 * Parameterless query that only sets the GetIncomingUserKeyRequests action and puts nothing into
 * the map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetIncomingUserKeyRequestsQuery extends QueryDto {

    public GetIncomingUserKeyRequestsQuery() {
        action = "GetIncomingUserKeyRequests";
    }
}
