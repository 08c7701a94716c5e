/*
 * Wraps a LockDeviceWrapper as a tile. The tile's Type is picked once in the constructor from the
 * lock's internet transport URL and can be replaced later through setType.
 */
package com.valnovel.ui.models;

import com.valnovel.app.internal.network.contracts.locks.transports.InternetLockTransportDto;

import kotlin.enums.EnumEntries;

import lock.settings.LockDeviceWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.enums.EnumEntriesKt;

public final class TileModel {

    public static final Companion Companion = new Companion(null);

    private static final String SWITCH_BOT = "switch-bot";

    private final LockDeviceWrapper lock;

    /**
     * Mutable, unlike lock; getType returns whatever the constructor or setType last stored.
     */
    private Type type;

    /** The value the tile's action takes; tiles built from a lock carry none. */
    private String argument;

    public static final int $stable = 8;

    public TileModel(LockDeviceWrapper model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.lock = model;
        // Only internet and its URL are checked for null; a null anywhere earlier in this chain
        // throws NullPointerException.
        InternetLockTransportDto internet = model.device.getKey().getDto().getLock().transports.getInternet();
        boolean isSwitchBot = false;
        if (internet != null) {
            String url = internet.getUrl();
            if (url != null) {
                // This is a case-sensitive substring match. A URL containing "switch-bot" gives
                // SwitchBot. One containing "Switch-Bot", or a lock with no internet transport,
                // gives CryptoKey.
                isSwitchBot = StringsKt.contains(url, SWITCH_BOT, false);
            }
        }
        this.type = isSwitchBot ? Type.SwitchBot : Type.CryptoKey;
    }

    /**
     * Holds no members; only the DefaultConstructorMarker constructor is reachable from outside.
     */
    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final LockDeviceWrapper getLock() { return this.lock; }

    public final Type getType() { return this.type; }

    public final String getArgument() { return this.argument; }

    /** The lock's internet transport URL. */
    public final String getUrl() { return this.lock.device.getInternetUrl(); }

    /**
     * The new type must be non-null; it replaces the one the constructor derived from the URL.
     */
    public final void setType(Type type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public enum Type {
        CryptoKey,
        SwitchBot,
        /** A tile that opens its lock over the internet; only setType gives it. */
        Access;

        private  static final EnumEntries<Type> ENTRIES = EnumEntriesKt.enumEntries(Type.values());

        public static EnumEntries<Type> getEntries() { return ENTRIES; }

    }
}
