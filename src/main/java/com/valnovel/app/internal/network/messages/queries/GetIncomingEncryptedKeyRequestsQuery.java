/*
 * Parameterless query that only sets the GetIncomingEncryptedKeyRequests action and puts nothing
 * into the map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetIncomingEncryptedKeyRequestsQuery extends QueryDto {

    public GetIncomingEncryptedKeyRequestsQuery() {
        action = "GetIncomingEncryptedKeyRequests";
    }
}
