/*
 * Wraps a payment-recommendations DTO and, for a requested interval, returns the first
 * recommendation whose interval type matches. getRecommendation builds a RecomendationModel for
 * each recommendation in list order and compares that model's parsed interval type with the
 * request. Parsing the raw interval therefore happens in RecomendationModel, not here. Instances
 * come from the constructor or from the static from, which delegates to the single Companion
 * instance.
 */
package com.valnovel.app.internal.model.payments.recomendations;

import com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto;
import com.valnovel.app.private_.network.contracts.payments.recomendations.RecommendationDto;

public final class PaymentRecommendationsModel {
    private final com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto dto;
    /**
     * One shared Companion instance; the static from method only forwards to its from.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel.Companion Companion = new Companion();
    
    public PaymentRecommendationsModel(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto dto) {
        super();
        this.dto = dto;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel from(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto dto) {
        return Companion.from(dto);
    }
    
    /**
     * Create and return workable recomendation for type
     */
    @org.jetbrains.annotations.Nullable()
    public final com.valnovel.app.internal.model.payments.recomendations.RecomendationModel getRecommendation(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel.IntervalType type) {
        // Scans in list order and stops at the first match, so later entries with the same
        // interval are never returned. An empty list or no match gives null. For example, with
        // entries parsing to perMonth and then perYear, a request for perYear builds two models
        // and returns the second.
        for (RecommendationDto recommendation : dto.recommendations) {
            RecomendationModel model = new RecomendationModel(recommendation);
            // An unreadable interval on the DTO parses as perMonth, so such an entry can be
            // returned for a perMonth request.
            if (model.getIntervalType() == type) {
                return model;
            }
        }
        return null;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.valnovel.app.internal.model.payments.recomendations.PaymentRecommendationsModel from(@org.jetbrains.annotations.NotNull()
        com.valnovel.app.private_.network.contracts.payments.recomendations.PaymentRecommendationsDto dto) {
            return new PaymentRecommendationsModel(dto);
        }
    }
    
    /**
     * Constant order is significant: RecomendationModel reads numeric intervals as indexes into
     * values(), so "0" means perYear and "1" means perMonth. Reordering these constants changes
     * that mapping.
     */
    public static enum IntervalType {
        perYear,
        perMonth;
    }
}
