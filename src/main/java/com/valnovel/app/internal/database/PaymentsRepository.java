/*
 * Keeps the user's payments as one UserPaymentsDto in the encrypted database, replaced on each
 * save, and converts it to a UserPaymentsModel when read.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.model.payments.UserPaymentsModel;
import com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto;

public class PaymentsRepository {
    private static final String PAYMENTS_KEY = "Payments";

    /**
     * Null covers three cases: nothing stored, a conversion returning null, and any exception from
     * the store or the conversion.
     */
    public static UserPaymentsModel get() {
        try {
            UserPaymentsDto userPaymentsDto = Database.getEncrypted().get(PAYMENTS_KEY, UserPaymentsDto.class);
            if (userPaymentsDto == null) return null;

            UserPaymentsModel value = UserPaymentsModel.from(userPaymentsDto);
            if (value == null) return null;

            return value;
        } catch (Exception exception) {
            return null;
        }
    }

    public static void save(UserPaymentsDto userPayments) {
        try {
            Database.getEncrypted().save(PAYMENTS_KEY, userPayments);
        } catch (Exception ignored) {
        }
    }
}
