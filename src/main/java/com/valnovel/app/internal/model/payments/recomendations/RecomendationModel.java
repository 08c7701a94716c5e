/*
 * Reads one payment recommendation: debt, total payable, description, per-key fees and interval
 * type. Every getter reads the wrapped DTO on each call. The interval type is resolved in three
 * steps: first as an enum constant name, then as an index into the enum's values, and finally
 * falling back to perMonth.
 */
package com.valnovel.app.internal.model.payments.recomendations;

import com.valnovel.app.private_.network.contracts.payments.recomendations.LockPaymentDto;
import com.valnovel.app.private_.network.contracts.payments.recomendations.RecommendationDto;

import java.util.HashMap;
import java.util.UUID;

public final class RecomendationModel {
    private final com.valnovel.app.private_.network.contracts.payments.recomendations.RecommendationDto dto;
    
    public RecomendationModel(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.private_.network.contracts.payments.recomendations.RecommendationDto dto) {
        super();
        this.dto = dto;
    }
    
    public final double getDebtValue() {
        return dto.debt.getValue();
    }
    
    /**
     * Total is amount plus debt. For example, an amount of 10.0 and a debt of 2.5 give 12.5.
     */
    public final double getTotalValue() {
        double amount = dto.amount.getValue();
        return dto.debt.getValue() + amount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDescription() {
        return dto.description;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.HashMap<java.util.UUID, java.lang.Double> getFees() {
        // A new map is built per call. UUID.fromString throws IllegalArgumentException on a
        // malformed key id, which aborts the whole call. If two locks share a key id, the later
        // one overwrites the earlier entry.
        HashMap<UUID, Double> fees = new HashMap<>();
        for (LockPaymentDto lock : dto.locks) {
            UUID keyId = UUID.fromString(lock.keyId);
            double amount = lock.amount.getValue();
            // Each fee is the lock's amount plus its debt. For example, 5.0 and 1.0 give 6.0.
            fees.put(keyId, lock.debt.getValue() + amount);
        }
        return fees;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel.IntervalType getIntervalType() {
        PaymentRecommendationsModel.IntervalType type;
        try {
            // valueOf needs the exact, case-sensitive constant name such as "perYear". Any other
            // string, and a null that makes valueOf throw, falls through to index parsing.
            type = PaymentRecommendationsModel.IntervalType.valueOf(dto.intervalType);
        } catch (Exception e) {
            type = getIntervalTypeFromInteger();
        }
        return type;
    }
    
    /**
     * Reads intervalType as an index into IntervalType values, IntervalType.perMonth if it can't be read
     */
    @org.jetbrains.annotations.NotNull()
    private final com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel.IntervalType getIntervalTypeFromInteger() {
        PaymentRecommendationsModel.IntervalType type = PaymentRecommendationsModel.IntervalType.perMonth;
        try {
            PaymentRecommendationsModel.IntervalType[] types = PaymentRecommendationsModel.IntervalType.values();
            // "0" gives perYear and "1" gives perMonth. Out-of-range numbers such as "2" or "-1",
            // and text that is not a number, throw and leave the default of perMonth.
            type = types[Integer.parseInt(dto.intervalType)];
        } catch (Exception e) {
            // keep the default
        }
        return type;
    }
}
