package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * A maintenance subscription: its period type ("monthly", "yearly"), its price, the price of each
 * additional key and how many periods can be paid at once.
 */
public class SubscriptionDto {
    public String type;
    public KeyPrice price;
    public KeyPrice additionalKeyPrice;
    public int maxPaymentPeriodCount;
}
