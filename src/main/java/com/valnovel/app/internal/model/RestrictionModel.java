/*
 * Turns a key/value restriction record from the network layer into a typed value: the key string
 * picks an enum constant, and the value string is parsed into one of three slots (time span,
 * integer or flag) according to that constant. Callers read the type first and then the matching
 * getter; the other slots keep their defaults of 0 or false.
 */
package com.valnovel.app.internal.model;

import com.valnovel.app.private_.network.contracts.keys.RestrictionDto;

public class RestrictionModel {

    private Type type;
    private RestrictionDto dto;
    private int intValue;
    private boolean boolValue;
    private int timeSpan;

    public RestrictionModel() {
        dto = new RestrictionDto();
    }

    /**
     * Any failure is swallowed, such as a key with no matching constant, a null key or a number
     * that does not parse. Type then stays null, or the value slot stays 0; the dto is kept either
     * way.
     */
    public RestrictionModel(RestrictionDto restrictionDto) {
        dto = restrictionDto;
        try {
            type = Enum.valueOf(Type.class, dto.key);
            switch (type) {
                case MaxOpenedTime:
                case MinOpenedTime:
                    timeSpan = Integer.valueOf(dto.value);
                    break;
                case MaxActiveDistance:
                case MinActiveDistance:
                case MinGroundFloor:
                case MaxGroundFloor:
                    intValue = Integer.valueOf(dto.value);
                    break;
                case AutoOpenEnabled:
                case KeepOpenedEnabled:
                    boolValue = Boolean.valueOf(dto.value);
                    break;
            }
        } catch(Exception ignored) {}
    }

    public boolean getBoolValue() {
        return boolValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getTimeSpan() {
        return timeSpan;
    }

    /**
     * Integer division truncates: a span of 2500 gives 2, and 999 gives 0.
     */
    public int getTimeSpanInSeconds() {
        return timeSpan / 1000;
    }
    public Type getType() {

        return type;
    }

    public enum Type {
        None,
        AutoOpenEnabled,
        KeepOpenedEnabled,
        MaxOpenedTime,
        MinOpenedTime,
        MaxActiveDistance,
        MinActiveDistance,
        MinGroundFloor,
        MaxGroundFloor
    }
}
