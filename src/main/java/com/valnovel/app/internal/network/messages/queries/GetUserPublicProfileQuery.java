/*
 * Query for GetUserPublicProfile; the constructor keeps the phone number in a public field and
 * does not put it into the inherited map.
 */
package com.valnovel.app.internal.network.messages.queries;

import com.valnovel.app.private_.network.messages.QueryDto;

public class GetUserPublicProfileQuery extends QueryDto {

    public String phoneNumber;

    public GetUserPublicProfileQuery(String phoneNumber) {
        action = "GetUserPublicProfile";
        this.phoneNumber = phoneNumber;
    }
}
