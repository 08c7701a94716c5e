package com.valnovel.app.private_.network.contracts.payments.recomendations;

import com.valnovel.app.internal.network.contracts.payments.AmountDto;

import java.util.ArrayList;

/**
 * One payment recommendation from the server: the interval it covers ("perYear"/"perMonth" or
 * their index), the amount and debt, and the same per lock.
 */
public class RecommendationDto {
    public String intervalType;
    public AmountDto amount;
    public AmountDto debt;
    public String description;
    public ArrayList<LockPaymentDto> locks;
}
