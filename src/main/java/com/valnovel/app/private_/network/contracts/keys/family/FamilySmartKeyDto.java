/*
 * Adds family maintenance and members to KeyDto; this maintenance field is apart from the one
 * getMaintenance() returns.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;

import java.util.ArrayList;

public class FamilySmartKeyDto extends KeyDto {
    public FamilyMaintenanceDto maintenance;

    public ArrayList<MemberDto> members;
}
