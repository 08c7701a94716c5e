/*
 * Currency and value pair that can be created only by passing both to its sole constructor; unlike
 * AmountDto, currency has no empty default and stays null if null is passed.
 */
package com.valnovel.app.internal.network.contracts.payments;

public final class PaymentDto {
    private String currency;

    private double value;

    public PaymentDto(String currency, double value) {
        this.currency = currency;
        this.value = value;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final void setValue(double d2) {
        this.value = d2;
    }
}
