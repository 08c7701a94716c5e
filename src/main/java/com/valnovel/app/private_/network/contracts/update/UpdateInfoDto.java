/*
 * Describes one update as strings: lock id, update id, from and till versions, and creation text.
 * The constructor gives each a non-null default, and both versions get the same value.
 */
package com.valnovel.app.private_.network.contracts.update;

public class UpdateInfoDto {
    public String lockId;
    public String updateId;
    public String versionFrom;
    public String versionTill;
    public String createdAt;

    public UpdateInfoDto() {
        this.lockId = "0.0.00";
        this.updateId = "";
        this.versionFrom = "0.0.00";
        this.versionTill = "0.0.00";
        this.createdAt = "01.02.2003";
    }
}
