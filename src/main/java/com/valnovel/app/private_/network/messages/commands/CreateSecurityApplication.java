/*
 * Builds a "CreateSecurityApplication" command with the same fields and date formatting as
 * CreateOnlineOpenApplication; only the action differs. Setters used after construction store
 * strings directly and skip the date pattern.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CreateSecurityApplication extends CommandDto {
    private String name;
    /**
     * The capitalized field names are kept; under field-name serialization they are the keys sent.
     */
    private List<String> DeviceSid;
    private String CompositeId;
    private String validFrom;
    private String validTo;

    public CreateSecurityApplication(String name, String compositeId, Date validFrom, Date validTo, List<String> deviceSid) {
        super();
        // These empty values are overwritten below before the constructor returns, so a built
        // command holds the passed name and compositeId.
        this.name = "";
        this.DeviceSid = deviceSid;
        this.CompositeId = "";
        this.validFrom = "";
        this.validTo = "";
        this.action = "CreateSecurityApplication";
        // The offset is written like +0300, without a colon, in the default time zone.
        // Locale.ENGLISH keeps the digits the same across device languages. Both dates are
        // expected to be non-null.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        this.name = name;
        this.CompositeId = compositeId;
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
