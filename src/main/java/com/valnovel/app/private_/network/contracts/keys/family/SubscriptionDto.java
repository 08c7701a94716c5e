package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * A maintenance subscription: its price and the price of each additional key.
 */
public class SubscriptionDto {
    public KeyPrice price;
    public AdditionalKeyPrice additionalKeyPrice;
}
