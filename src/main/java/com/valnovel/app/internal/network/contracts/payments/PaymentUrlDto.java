/*
 * Carries one processPaymentUrl string, which is empty rather than null by default.
 */
package com.valnovel.app.internal.network.contracts.payments;

public final class PaymentUrlDto {

    private String processPaymentUrl = "";


    public final String getProcessPaymentUrl() {
        return this.processPaymentUrl;
    }

    public final void setProcessPaymentUrl(String str) {
        this.processPaymentUrl = str;
    }
}
