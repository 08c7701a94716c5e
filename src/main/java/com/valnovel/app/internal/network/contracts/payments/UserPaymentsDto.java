/*
 * Bundles a user's payment history list with their current balance, both non-null by default.
 */
package com.valnovel.app.internal.network.contracts.payments;

import java.util.Collections;
import java.util.List;

public final class UserPaymentsDto {

    /**
     * The default is the immutable Collections.emptyList, so adding to it throws; replace the list
     * through setPayments instead.
     */
    private List<HistoryPaymentDto> payments = Collections.emptyList();

    private BalanceDto balance = new BalanceDto();

    public final BalanceDto getBalance() {
        return this.balance;
    }

    public final List<HistoryPaymentDto> getPayments() {
        return this.payments;
    }

    public final void setBalance(BalanceDto balanceDto) {
        this.balance = balanceDto;
    }

    public final void setPayments(List<HistoryPaymentDto> list) {
        this.payments = list;
    }

}
