/*
 * Builds a shared-key model from a key record, adding the validity window parsed from the record's
 * period and the owner's details.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;
import com.valnovel.app.private_.network.contracts.users.UserDto;

import app.util.DateUtils;

import java.util.Date;

public class DuplicateSmartKeyModel extends CompositeKeyModel {
    private String ownerName = "";
    private String ownerPhone = "";

    private Date validFrom = null, validTill = null;
    private UserDto owner;

    /**
     * Any exception from the constructor becomes a null result, for example a record with no
     * period or no owner, so callers must null-check.
     */
    public static DuplicateSmartKeyModel from(KeyDto dto) {
        try {
            return new DuplicateSmartKeyModel(dto);
        } catch (Exception ex) {
            return null;
        }
    }

    public DuplicateSmartKeyModel(KeyDto keyDto) {
        super(keyDto);
        // Validity is parsed before the owner is read, so a record without a period fails before
        // any owner lookup.
        initValidity(keyDto);
        owner = keyDto.getOwner();
        ownerName = keyDto.getOwner().displayName;
        ownerPhone = keyDto.getOwner().phoneNumber;
    }

    private void initValidity(KeyDto keyDto) {
        validFrom = DateUtils.parseDate(keyDto.getPeriod().getFrom());
        validTill = DateUtils.parseDate(keyDto.getPeriod().getTill());
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTill() {
        return validTill;
    }


}
