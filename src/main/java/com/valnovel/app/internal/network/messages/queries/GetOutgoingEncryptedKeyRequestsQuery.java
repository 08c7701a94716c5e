/*
 * Parameterless query that only sets the GetOutgoingEncryptedKeyRequests action and puts nothing
 * into the map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetOutgoingEncryptedKeyRequestsQuery extends QueryDto {

    public GetOutgoingEncryptedKeyRequestsQuery() {
        action = "GetOutgoingEncryptedKeyRequests";
    }
}
