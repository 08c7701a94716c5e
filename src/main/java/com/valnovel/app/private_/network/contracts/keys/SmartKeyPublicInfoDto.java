/*
 * Smart key fields for display: ids, lock id and title.
 */
package com.valnovel.app.private_.network.contracts.keys;

public class SmartKeyPublicInfoDto
{
    public String id;
    public String userId;
    public String lockId;
    public String title;
}
