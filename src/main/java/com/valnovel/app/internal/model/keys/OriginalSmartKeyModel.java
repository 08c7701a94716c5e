/*
 * Models an owner's key and fixes its payment state once, at construction, by comparing the
 * paid-till date of its maintenance model with the current time.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.internal.model.CryptoKeyModel;
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto;

import org.joda.time.DateTime;

public class OriginalSmartKeyModel extends CompositeKeyModel {
    private MaintenanceModel maintenance;
    // grace period in days before an unpaid key gets blocked
    private final int daysUnpaid = 15;
    public CryptoKeyModel.State _state = CryptoKeyModel.State.Ok;
    public OriginalSmartKeyModel(KeyDto keyDto) {
        super(keyDto);
        maintenance = new MaintenanceModel(keyDto.getMaintenance());

        DateTime paidTill = new DateTime(maintenance.getPaidTill());
        DateTime currentDate = DateTime.now();

        // The Blocked test comes first so that a long-overdue key is not marked Unpaid. Paid till
        // 10 days ago gives Unpaid, 20 days ago gives Blocked, and a future date leaves Ok.
        if (paidTill.plusDays(daysUnpaid).isBefore(currentDate)) {
            this._state = CryptoKeyModel.State.Blocked;
        } else if (paidTill.isBefore(currentDate)) {
            this._state = CryptoKeyModel.State.Unpaid;
        }
    }

    @Override
    public MaintenanceModel getMaintenance() {
        return maintenance;
    }

}
