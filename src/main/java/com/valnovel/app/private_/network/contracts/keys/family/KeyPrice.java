package com.valnovel.app.private_.network.contracts.keys.family;

/**
 * A price: amount and currency.
 */
public class KeyPrice {
    public double value;
    public String currency;
}
