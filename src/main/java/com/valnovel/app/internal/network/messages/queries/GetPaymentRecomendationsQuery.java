/*
 * Parameterless query whose constructor sets the GetPaymentRecommendations action and nothing
 * else.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetPaymentRecomendationsQuery extends QueryDto {

    public GetPaymentRecomendationsQuery() {
        action = "GetPaymentRecommendations";
    }
}
