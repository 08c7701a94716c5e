/*
 * Key model that adds nothing of its own and passes the key record to its parent.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;

public final class B2CKeyModel extends CompositeKeyModel {

    public B2CKeyModel(KeyDto keyDto) {
        super(keyDto);
    }
}
