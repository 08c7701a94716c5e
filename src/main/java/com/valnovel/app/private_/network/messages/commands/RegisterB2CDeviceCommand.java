/*
 * Builds the RegisterB2CDeviceOwner command for a lock, holding its id, serial number, master key,
 * metadata and connectivity. The full constructor null-checks all seven arguments but stores only
 * five of them. The transports and type arguments reach the command only indirectly, through the
 * defaults that the second constructor builds. The second constructor takes a bit mask and
 * replaces each flagged argument with a default before delegating, so a caller can leave out the
 * serial number, master key, metadata or connectivity.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;
import com.valnovel.app.private_.network.messages.b2cDto.Connectivity;
import com.valnovel.app.private_.network.messages.b2cDto.Gestures;
import com.valnovel.app.private_.network.messages.b2cDto.MasterKey;
import com.valnovel.app.private_.network.messages.b2cDto.Metadata;
import com.valnovel.app.private_.network.messages.b2cDto.OnMoving;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterB2CDeviceCommand extends CommandDto {
    private final Connectivity connectivity;
    private final String lockId;
    private final MasterKey masterKey;
    private final Metadata Metadata;
    private final String SerialNumber;

    public RegisterB2CDeviceCommand(
            List<JsonObject> transports,
            String type,
            String lockId,
            String serialNumber,
            MasterKey masterKey,
            Metadata metadata,
            Connectivity connectivity) {
        // Every check runs before any assignment. A null argument throws an exception that names
        // the parameter as spelled in the quoted string.
        Intrinsics.checkNotNullParameter(transports, "transports");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lockId, "lockId");
        Intrinsics.checkNotNullParameter(serialNumber, "SerialNumber");
        Intrinsics.checkNotNullParameter(masterKey, "masterKey");
        Intrinsics.checkNotNullParameter(metadata, "Metadata");
        Intrinsics.checkNotNullParameter(connectivity, "connectivity");
        this.lockId = lockId;
        this.SerialNumber = serialNumber;
        this.masterKey = masterKey;
        this.Metadata = metadata;
        this.connectivity = connectivity;
        this.action = "RegisterB2CDeviceOwner";
    }

    /**
     * An argument whose mask bit is set is ignored and may be null, because it is replaced before
     * the full constructor's null checks run; the marker argument is never read.
     */
    public RegisterB2CDeviceCommand(
            List transports,
            String type,
            String lockId,
            String serialNumber,
            MasterKey masterKey,
            Metadata metadata,
            Connectivity connectivity,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(
                transports,
                type,
                lockId,
                (mask & 8) != 0 ? lockId : serialNumber,
                (mask & 16) != 0 ? new MasterKey() : masterKey,
                (mask & 32) != 0
                        ? new Metadata(
                                "",
                                type,
                                "",
                                "B2C",
                                "3.0.1"
                        )
                        : metadata,
                (mask & 64) != 0
                        ? new Connectivity(
                                3000,
                                new Gestures(
                                        true,
                                        true
                                ),
                                new OnMoving(
                                        55,
                                        false,
                                        true,
                                        true,
                                        false,
                                        35
                                ),
                                transports
                        )
                        :
                connectivity);
    }

    public final Connectivity getConnectivity() {
        return this.connectivity;
    }

    public final String getLockId() {
        return this.lockId;
    }

    public final MasterKey getMasterKey() {
        return this.masterKey;
    }

    public final Metadata getMetadata() {
        return this.Metadata;
    }

    public final String getSerialNumber() {
        return this.SerialNumber;
    }
}
