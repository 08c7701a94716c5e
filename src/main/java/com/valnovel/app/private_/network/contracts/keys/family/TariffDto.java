package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * The tariff a key's maintenance is paid by.
 */
public class TariffDto {
    public SubscriptionDto subscription;
}
