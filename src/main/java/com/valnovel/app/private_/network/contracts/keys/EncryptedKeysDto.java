/*
 * Wrapper for a list of encrypted key entries.
 */
package com.valnovel.app.private_.network.contracts.keys;

import java.util.ArrayList;
import java.util.List;

public final class EncryptedKeysDto {

    private List<EncryptedKeyDto> items;

    public EncryptedKeysDto() {
        // Starts as an empty, mutable ArrayList; setItems can replace it with any list, including
        // null.
        this.items = new ArrayList();
    }

    public final List<EncryptedKeyDto> getItems() {
        return this.items;
    }

    public final void setItems(List<EncryptedKeyDto> value) {
        this.items = value;
    }
}
