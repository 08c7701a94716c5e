/*
 * Title and creation and modification times of a smart key.
 */
package com.valnovel.app.private_.network.contracts.keys;

public class SmartKeyMetadataDto
{
    public String title;
    public String created;
    public String modified;
}
