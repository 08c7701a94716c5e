/*
 * Holds one incoming key as private fields behind plain getters and setters, in KeyDto's style but
 * with a different shape. The type is a plain string rather than a SmartKeyType, the owner is an
 * IncomingKeyOwnerDto, and validity is kept as the two strings validFrom and validTill. Every
 * field except payload starts as an empty string or a fresh object.
 */
package com.valnovel.app.private_.network.contracts.keys.request;

import kotlin.collections.EmptyList;

import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.contracts.keys.PayloadDto;
import com.valnovel.app.private_.network.contracts.keys.original.MaintenanceDto;

import java.util.ArrayList;
import java.util.List;

public final class IncomingUserKeyDto {
    private IncomingKeyOwnerDto owner = new IncomingKeyOwnerDto();

    private String title = "";

    /**
     * Stored as given with no parsing, so the date format and the order of validFrom and validTill
     * are left to the caller.
     */
    private String validFrom = "";

    private String validTill = "";

    private String id = "";

    /**
     * Plain string with an empty default; nothing ties it to SmartKeyType values.
     */
    private String type = "";

    private String created = "";

    private String modified = "";

    /**
     * A fresh MaintenanceDto, whose contacts and period start null.
     */
    private MaintenanceDto maintenance = new MaintenanceDto();

    /**
     * Every unset instance shares the static EmptyList.INSTANCE reference. The name is cryptoKeySettings,
     * singular, unlike KeyDto's cryptoKeysSettings.
     */
    private List<? extends KeySettingsDto> cryptoKeySettings = EmptyList.INSTANCE;

    /**
     * No default, so getPayload() returns null until setPayload() is called, whereas KeyDto starts
     * its payload as an empty list.
     */
    private ArrayList<PayloadDto> payload;

    public final String getCreated() {
        return created;
    }

    /**
     * The cast is unchecked and returns the stored list object itself, not a copy.
     */
    public final List<KeySettingsDto> getCryptoKeySettings() {
        return (List<KeySettingsDto>) cryptoKeySettings;
    }

    public final String getId() {
        return id;
    }

    public final MaintenanceDto getMaintenance() {
        return maintenance;
    }

    public final String getModified() {
        return modified;
    }

    public final IncomingKeyOwnerDto getOwner() {
        return owner;
    }

    public final ArrayList<PayloadDto> getPayload() {
        return payload;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getValidFrom() {
        return validFrom;
    }

    public final String getValidTill() {
        return validTill;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final void setCryptoKeySettings(List<? extends KeySettingsDto> cryptoKeySettings) {
        this.cryptoKeySettings = cryptoKeySettings;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMaintenance(MaintenanceDto maintenance) {
        this.maintenance = maintenance;
    }

    public final void setModified(String modified) {
        this.modified = modified;
    }

    public final void setOwner(IncomingKeyOwnerDto owner) {
        this.owner = owner;
    }

    public final void setPayload(ArrayList<PayloadDto> payload) {
        this.payload = payload;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public final void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
