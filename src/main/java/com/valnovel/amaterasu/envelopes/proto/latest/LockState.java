/*
 * Defines the three lock states with protobuf numbers 0, 1 and 2, plus the adapter that maps wire
 * numbers back to constants through fromValue.
 */
package com.valnovel.amaterasu.envelopes.proto.latest;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LockState implements WireEnum {
    Unknown(0),
    Opened(1),
    Closed(2);

    public static final ProtoAdapter<LockState> ADAPTER = new ProtoAdapter_LockState();

    private final int value;

    private LockState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number other than 0, 1 or 2 yields null; EnumAdapter turns that null into
     * EnumConstantNotFoundException, which payload decoders catch to keep the raw number.
     */
    public static LockState fromValue(int value) {
        if (value == 0) {
            return Unknown;
        }
        if (value == 1) {
            return Opened;
        }
        if (value != 2) {
            return null;
        }
        return Closed;
    }

    public static final class ProtoAdapter_LockState extends EnumAdapter<LockState> {
        public ProtoAdapter_LockState() {
            super(LockState.class);
        }

        @Override
        public LockState fromValue(int value) {
            return LockState.fromValue(value);
        }
    }
}
