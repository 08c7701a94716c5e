package com.valnovel.app.private_.network.contracts.payments.recomendations;

import com.valnovel.app.internal.network.contracts.payments.AmountDto;

/**
 * The amount and debt a recommendation holds for one key.
 */
public class LockPaymentDto {
    public String keyId;
    public AmountDto amount;
    public AmountDto debt;
}
