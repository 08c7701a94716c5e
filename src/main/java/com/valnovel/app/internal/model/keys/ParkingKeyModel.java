/*
 * Models a parking key from a key record, copying the owner's display name and phone through the
 * parent's setters.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.users.UserDto;

public final class ParkingKeyModel extends CompositeKeyModel {

    public static final Companion Companion = new Companion();

    private final UserDto owner;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a DuplicateSmartKeyModel from the record and returns null if its construction
         * throws.
         */
        public final DuplicateSmartKeyModel from(KeyDto keyDto) {
            try {
                return new DuplicateSmartKeyModel(keyDto);
            } catch (Exception unused) {
                return null;
            }
        }
    }

    public ParkingKeyModel(KeyDto keyDto) {
        super(keyDto);

        // A record without an owner makes this constructor throw at the lines below.
        this.owner = keyDto.getOwner();
        String displayName = keyDto.getOwner().displayName;
        setOwnerName(displayName);
        String phoneNumber = keyDto.getOwner().phoneNumber;
        setOwnerPhone(phoneNumber);
    }
}
