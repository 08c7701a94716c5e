package com.valnovel.app.internal.model.keys;

/**
 * How long a lock keeps its door open after opening: value in milliseconds, as the key settings
 * carry it; valueSec is the same time in whole seconds, as the settings screen shows it.
 */
public final class KeepDoorOpenedModel {
    private int value;

    public KeepDoorOpenedModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValueSec() {
        return value / 1000;
    }
}
