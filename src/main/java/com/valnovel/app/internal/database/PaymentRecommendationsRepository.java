/*
 * Keeps one PaymentRecommendationsDto in the encrypted database and hands it out converted to a
 * PaymentRecommendationsModel.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel;
import com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto;

public class PaymentRecommendationsRepository {
    private static final String PAYMENT_RECOMMENDATIONS_KEY = "PaymentRecommendations";

    /**
     * Null when nothing is stored or the conversion gives null; store exceptions reach the caller,
     * while save swallows them.
     */
    public static PaymentRecommendationsModel get() {
        PaymentRecommendationsDto userPaymentsDto = Database.getEncrypted().get(PAYMENT_RECOMMENDATIONS_KEY, PaymentRecommendationsDto.class);
        if (userPaymentsDto == null) return null;

        PaymentRecommendationsModel value = PaymentRecommendationsModel.from(userPaymentsDto);
        if (value == null) return null;

        return value;
    }

    /**
     * Stores the raw DTO, not the model; conversion happens on every get.
     */
    public static void save(PaymentRecommendationsDto userPaymentsDto) {
        try {
            Database.getEncrypted().save(PAYMENT_RECOMMENDATIONS_KEY, userPaymentsDto);
        } catch (Exception ignored) {
        }
    }
}
