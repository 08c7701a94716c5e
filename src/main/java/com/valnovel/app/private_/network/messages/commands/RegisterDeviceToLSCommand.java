/*
 * Builds the RegisterDeviceToLS command from a local server API key and a JSON data object; both
 * must be non-null and stay fixed after construction. The JsonObject is kept by reference, so any
 * change the caller makes to it later is visible through getData.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceToLSCommand extends CommandDto {
    private final JsonObject data;
    private final String localServerApiKey;

    public RegisterDeviceToLSCommand(String localServerApiKey, JsonObject data) {
        Intrinsics.checkNotNullParameter(localServerApiKey, "localServerApiKey");
        Intrinsics.checkNotNullParameter(data, "data");
        this.localServerApiKey = localServerApiKey;
        this.data = data;
        this.action = "RegisterDeviceToLS";
    }

    public final JsonObject getData() {
        return this.data;
    }

    public final String getLocalServerApiKey() {
        return this.localServerApiKey;
    }

}
