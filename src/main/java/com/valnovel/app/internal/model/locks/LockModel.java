/*
 * Holds one lock's id, its transport models and its GSM phone number, all fixed when the lock
 * record is converted.
 */
package com.valnovel.app.internal.model.locks;

import com.valnovel.app.internal.model.locks.connectivity.TransportModel;
import com.valnovel.app.internal.network.contracts.locks.LockDto;

public final class LockModel {

    private final TransportModel transports;
    private final String id;
    private final String gsmPhoneNumber;

    public LockModel(LockDto dto, byte[] pacsCode, String createdDate) {

        // The transports are built first because the phone number below is read from their GSM
        // model; that model is never null, so this read does not fail when the record has no GSM
        // entry.
        this.transports = new TransportModel(dto.transports, pacsCode, createdDate);

        String id = dto.id;
        this.id = id;
        String phoneNumber = transports.getGsm().phoneNumber;
        this.gsmPhoneNumber = phoneNumber;
    }

    public final String getGsmPhoneNumber() {
        return gsmPhoneNumber;
    }

    public final String getId() {
        return id;
    }

    public final TransportModel getTransports() {
        return transports;
    }
}
