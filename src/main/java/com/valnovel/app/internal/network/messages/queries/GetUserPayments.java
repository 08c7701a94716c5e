/*
 * Query for the GetUserPayments action with fixed paging values.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetUserPayments extends QueryDto {

    public GetUserPayments() {
        action = "GetUserPayments";
        // Paging is fixed at Take 1000 and Skip 0, both stored as strings.
        map.put("Take", "1000");
        map.put("Skip", "0");
    }
}
