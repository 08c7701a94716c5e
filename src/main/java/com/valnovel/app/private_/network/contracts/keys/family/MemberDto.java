/*
 * Adds user id, key id and type strings to GivenKeyDto, null until assigned.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

import com.valnovel.app.private_.network.contracts.keys.GivenKeyDto;

public class MemberDto extends GivenKeyDto {
    public String userId;
    public String keyId;
    public String type;
}
