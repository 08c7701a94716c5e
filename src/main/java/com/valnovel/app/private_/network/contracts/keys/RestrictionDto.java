package com.valnovel.app.private_.network.contracts.keys;

/**
 * One restriction on a key's use: its name (key), its value as text and the value's type
 * ("boolean", "timeSpan", "int").
 */
public class RestrictionDto {
    public String key;
    public String value;
    public String type;
}
