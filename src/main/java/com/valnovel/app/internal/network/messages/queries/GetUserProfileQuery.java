/*
 * Parameterless query that sets the action GetUserProfileV2 and puts nothing into the map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetUserProfileQuery extends QueryDto {

    public GetUserProfileQuery() {
        action = "GetUserProfileV2";
    }
}
