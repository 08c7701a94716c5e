/*
 * Adds a public maintenance field to KeyDto; it is separate from the private field that
 * getMaintenance() returns.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.MaintenanceDto;

public class FamilyMemberSmartKeyDto extends KeyDto {
    public MaintenanceDto maintenance;
}
