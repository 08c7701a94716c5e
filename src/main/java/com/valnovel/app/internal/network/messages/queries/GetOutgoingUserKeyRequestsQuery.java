/*
 * Parameterless query that only sets the GetOutgoingUserKeyRequests action and puts nothing into
 * the map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetOutgoingUserKeyRequestsQuery extends QueryDto {

    public GetOutgoingUserKeyRequestsQuery() {
        action = "GetOutgoingUserKeyRequests";
    }
}
