/*
 * Holds a list of recommendation records; the list stays null until something assigns it.
 */
package com.valnovel.app.private_.network.contracts.payments.recomendations;

import java.util.ArrayList;

public class PaymentRecommendationsDto {
    public ArrayList<RecommendationDto> recommendations;
}
