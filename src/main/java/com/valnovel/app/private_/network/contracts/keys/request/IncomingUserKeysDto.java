package com.valnovel.app.private_.network.contracts.keys.request;

import ab.v_2;

import java.util.List;

public final class IncomingUserKeysDto {
    /**
     * Every instance not yet set shares the same static v_2.a reference as items.
     */
    private List<IncomingUserKeyDto> items = v_2.a;

    public final List<IncomingUserKeyDto> getItems() {
        return items;
    }

    public final void setItems(List<IncomingUserKeyDto> items) {
        this.items = items;
    }
}
