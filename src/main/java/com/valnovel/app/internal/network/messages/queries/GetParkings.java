/*
 * Final, parameterless query that only sets the GetParkings action name.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public final class GetParkings extends QueryDto {

    public GetParkings() {
        action = "GetParkings";
    }
}
