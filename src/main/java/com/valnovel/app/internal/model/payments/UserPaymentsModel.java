/*
 * Wraps a user-payments DTO. The balance is read straight from the DTO on each call, and the
 * payment list is turned into HistoryPaymentModel objects on demand. Nothing is cached, so each
 * call reflects whatever dto holds at that moment.
 */
package com.valnovel.app.internal.model.payments;

import com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto;
import com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto;

import java.util.ArrayList;

public class UserPaymentsModel {
    /**
     * Public and mutable, so assigning a new DTO changes what later getBalance and
     * getHistoryPayments calls return.
     */
    public UserPaymentsDto dto;
    
    public UserPaymentsModel(com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto dto) {
        super();
        this.dto = dto;
    }
    
    public double getBalance() {
        return dto.getBalance().getValue();
    }
    
    /**
     * Return payment history as models
     */
    @org.jetbrains.annotations.NotNull()
    public java.util.ArrayList<com.valnovel.app.internal.model.payments.HistoryPaymentModel> getHistoryPayments() {
        // A new list of new models is built on every call, so callers may change it without
        // touching the DTO or later results.
        ArrayList<HistoryPaymentModel> list = new ArrayList<>();
        for (HistoryPaymentDto paymentDto : dto.getPayments()) {
            list.add(new HistoryPaymentModel(paymentDto));
        }
        return list;
    }
    
    /**
     * Create model from dto
     */
    @org.jetbrains.annotations.Nullable()
    public static com.valnovel.app.internal.model.payments.UserPaymentsModel from(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.network.contracts.payments.UserPaymentsDto dto) {
        // The exception is turned into a null result, so callers of from must handle null.
        try {
            return new UserPaymentsModel(dto);
        } catch (Exception e) {
            return null;
        }
    }
}
