/*
 * Wraps sent-key records in an ArrayList that starts empty; the getter returns that live list and
 * the setter replaces it by reference.
 */
package com.valnovel.app.private_.network.contracts.zalreria;

import java.util.ArrayList;

public final class SentKeysDto {
    private ArrayList<SentKeyDto> items = new ArrayList<>();

    public final ArrayList<SentKeyDto> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<SentKeyDto> items) {
        this.items = items;
    }
}
