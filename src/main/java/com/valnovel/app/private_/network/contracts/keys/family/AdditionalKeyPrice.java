/*
 * Holds a price as an integer amount paired with a currency string.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

public class AdditionalKeyPrice {
    public int value;
    public String currency;
}
