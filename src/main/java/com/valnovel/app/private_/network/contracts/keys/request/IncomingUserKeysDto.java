package com.valnovel.app.private_.network.contracts.keys.request;

import kotlin.collections.EmptyList;

import java.util.List;

public final class IncomingUserKeysDto {
    /**
     * Every instance not yet set shares the same static EmptyList.INSTANCE reference as items.
     */
    private List<IncomingUserKeyDto> items = EmptyList.INSTANCE;

    public final List<IncomingUserKeyDto> getItems() {
        return items;
    }

    public final void setItems(List<IncomingUserKeyDto> items) {
        this.items = items;
    }
}
