package com.valnovel.app.internal.network.contracts.locks;

/**
 * What kind of lock this is ("lift", "switchbot", ...).
 */
public class LockMetadataDto {
    public String type;
}
