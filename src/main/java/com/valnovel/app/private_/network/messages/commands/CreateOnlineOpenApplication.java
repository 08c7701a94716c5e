/*
 * Builds a "CreateOnlineOpenApplication" command for a name, a composite id, a device list and a
 * validity window. The constructor turns both Dates into text once. The setters take ready-made
 * strings and skip that formatting.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CreateOnlineOpenApplication extends CommandDto {
    private String name;
    /**
     * The capitalized names DeviceSid and CompositeId are kept as declared; if the message is
     * serialized by field name, they become the keys sent.
     */
    private List<String> DeviceSid;
    private String CompositeId;
    private String validFrom;
    private String validTo;

    public CreateOnlineOpenApplication(String name, String compositeId, Date validFrom, Date validTo, List<String> deviceSid) {
        super();
        this.name = name;
        this.DeviceSid = deviceSid;
        this.CompositeId = compositeId;
        this.validFrom = "";
        this.validTo = "";
        this.action = "CreateOnlineOpenApplication";
        // The pattern gives local time in the default zone with an offset such as +0300, without a
        // colon. Locale.ENGLISH keeps the digits the same whatever the device language. Both dates
        // are expected to be non-null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        this.validFrom = format.format(validFrom);
        this.validTo = format.format(validTo);
    }

    public final String getCompositeId() {
        return this.CompositeId;
    }

    public final List<String> getDeviceSid() {
        return this.DeviceSid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValidFrom() {
        return this.validFrom;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public final void setCompositeId(String compositeId) {
        this.CompositeId = compositeId;
    }

    public final void setDeviceSid(List<String> deviceSid) {
        this.DeviceSid = deviceSid;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public final void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
