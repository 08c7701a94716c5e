/*
 * Money amount as a currency string and a double value, defaulting to an empty currency and 0.0;
 * HistoryPaymentDto holds one per entry.
 */
package com.valnovel.app.internal.network.contracts.payments;

public final class AmountDto {

    private String currency = "";
    private double value;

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
