/*
 * Query type holding an API key id and a token as public fields.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetCredentialsQuery extends QueryDto {

    public String apiKeyId;
    public String token;
}
