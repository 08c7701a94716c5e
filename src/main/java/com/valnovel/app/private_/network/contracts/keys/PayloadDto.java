package com.valnovel.app.private_.network.contracts.keys;

/**
 * A typed extra of a key ("url", "cars", ...): its type and its value as text.
 */
public class PayloadDto {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
