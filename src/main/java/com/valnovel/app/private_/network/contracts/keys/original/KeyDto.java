/*
 * Holds one key's data as private fields behind getters and setters with no checks or logic. Most
 * fields start as empty strings or fresh objects and lists, so a new instance has no nulls until a
 * setter stores one. Getters hand back the stored objects themselves, so a caller that changes a
 * returned list or object changes this key.
 */
package com.valnovel.app.private_.network.contracts.keys.original;

import kotlin.collections.EmptyList;

import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.contracts.keys.PayloadDto;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto;
import com.valnovel.app.private_.network.contracts.users.UserDto;

import java.util.ArrayList;
import java.util.List;

public class KeyDto {
    private String id = "";

    private String title = "";

    /**
     * A key whose type is never set reads as request.
     */
    private SmartKeyType type = SmartKeyType.request;

    private String created = "";

    private String modified = "";

    private List<String> keyIds = new ArrayList<>();

    private boolean isEncrypted;

    /**
     * A fresh MaintenanceDto, so getMaintenance() is non-null on a new key, but that object's
     * contacts and period still start null.
     */
    private MaintenanceDto maintenance = new MaintenanceDto();

    /**
     * Every instance not yet set refers to the same static EmptyList.INSTANCE object, so a change through one
     * is seen by all.
     */
    private List<? extends KeySettingsDto> cryptoKeysSettings = EmptyList.INSTANCE;

    private ArrayList<String> claims = new ArrayList<>();

    /**
     * Separate from the period inside maintenance; the two are stored and set independently, and
     * nothing keeps them in step.
     */
    private PeriodDto period = new PeriodDto();

    private UserDto owner = new UserDto();

    private ArrayList<PayloadDto> payload = new ArrayList<>();

    private ArrayList<String> share = new ArrayList<>();

    public final ArrayList<String> getClaims() {
        return claims;
    }

    public final String getCreated() {
        return created;
    }

    /**
     * The cast is unchecked and returns the very list that is stored, not a copy, so callers see
     * whatever list setCryptoKeysSettings() last stored.
     */
    public final List<KeySettingsDto> getCryptoKeysSettings() {
        return (List<KeySettingsDto>) cryptoKeysSettings;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getKeyIds() {
        return keyIds;
    }

    public final MaintenanceDto getMaintenance() {
        return maintenance;
    }

    public final String getModified() {
        return modified;
    }

    public final UserDto getOwner() {
        return owner;
    }

    public final ArrayList<PayloadDto> getPayload() {
        return payload;
    }

    public final PeriodDto getPeriod() {
        return period;
    }

    public final ArrayList<String> getShare() {
        return share;
    }

    public final String getTitle() {
        return title;
    }

    public final SmartKeyType getType() {
        return type;
    }

    public final boolean isEncrypted() {
        return isEncrypted;
    }

    public final void setClaims(ArrayList<String> claims) {
        this.claims = claims;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    /**
     * Accepts a list of any KeySettingsDto subtype and stores it as given; getCryptoKeysSettings()
     * then returns that same list.
     */
    public final void setCryptoKeysSettings(List<? extends KeySettingsDto> cryptoKeysSettings) {
        this.cryptoKeysSettings = cryptoKeysSettings;
    }

    public final void setEncrypted(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to it show up through
     * getKeyIds(), and passing null makes the getter return null.
     */
    public final void setKeyIds(List<String> keyIds) {
        this.keyIds = keyIds;
    }

    public final void setMaintenance(MaintenanceDto maintenance) {
        this.maintenance = maintenance;
    }

    public final void setModified(String modified) {
        this.modified = modified;
    }

    public final void setOwner(UserDto owner) {
        this.owner = owner;
    }

    public final void setPayload(ArrayList<PayloadDto> payloadDtos) {
        payload = payloadDtos;
    }

    public final void setPeriod(PeriodDto period) {
        this.period = period;
    }

    public final void setShare(ArrayList<String> share) {
        this.share = share;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(SmartKeyType type) {
        this.type = type;
    }
}
