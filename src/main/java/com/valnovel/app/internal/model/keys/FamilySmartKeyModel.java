/*
 * Models a family key from a key record. The parent builds the common part, then the validity
 * window is parsed from the record's period, and a maintenance model is built from the maintenance
 * section. The counts of included and given keys are read from the stored record on each call, not
 * from the maintenance model.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.family.FamilySmartKeyDto;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;

import app.util.DateUtils;

import java.util.Date;

public class FamilySmartKeyModel extends CompositeKeyModel {

    private KeyDto dto;

    private Date validFrom = null, validTill = null;
    private MaintenanceModel maintenance;

    /**
     * Returns null instead of throwing when construction fails, for example when the period or the
     * maintenance section is missing.
     */
    public static FamilySmartKeyModel from(FamilySmartKeyDto dto) {
        try {
            return new FamilySmartKeyModel(dto);
        } catch (Exception ex) {
            return null;
        }
    }

    public FamilySmartKeyModel(KeyDto keyDto) {
        super(keyDto);
        initValidity(keyDto);

        dto = keyDto;
        maintenance = new MaintenanceModel(keyDto.getMaintenance());
    }

    private void initValidity(KeyDto keyDto) {
        validFrom = DateUtils.parseDate(keyDto.getPeriod().getFrom());
        validTill = DateUtils.parseDate(keyDto.getPeriod().getTill());
    }

    @Override
    public int getIncludedKeys() {
        // Walks maintenance and then tariff on the stored record at each call, so a record lacking
        // either throws here.
        return dto.getMaintenance().getTariff().includedKeys;
    }

    public int getKeysGiven() {
        return dto.getMaintenance().getGivenKeys();
    }

    @Override
    public MaintenanceModel getMaintenance() {
        return maintenance;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTill() {
        return validTill;
    }


}
