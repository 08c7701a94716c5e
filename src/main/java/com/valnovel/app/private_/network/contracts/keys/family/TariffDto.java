package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * The tariff a key's maintenance is paid by, and how many keys it includes.
 */
public class TariffDto {
    public SubscriptionDto subscription;
    public int includedKeys;
}
