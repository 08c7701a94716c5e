package com.valnovel.app.private_.network.contracts.keys.payload;

/**
 * Value of an "administrator" key payload, e.g. {"isAdmin":true}.
 */
public class AdministratorPayloadDto {

    private boolean isAdmin;

    public boolean isAdmin() {
        return isAdmin;
    }
}
