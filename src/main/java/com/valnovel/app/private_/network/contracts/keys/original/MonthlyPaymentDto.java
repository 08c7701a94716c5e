/*
 * Holds a monthly payment as an integer amount and a currency string.
 */
package com.valnovel.app.private_.network.contracts.keys.original;

public class MonthlyPaymentDto {
    public int value;

    public String currency;
}
