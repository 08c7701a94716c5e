/*
 * Wraps one payment-history record and copies its type, amount value, currency, completion text,
 * title and description into final fields when the object is built. The getters return those
 * copied values. UserPaymentsModel creates one of these for each payment in its list.
 */
package com.valnovel.app.internal.model.payments;

import com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto;

public final class HistoryPaymentModel {
    @org.jetbrains.annotations.NotNull()
    private final com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto.Type typePayment;
    @org.jetbrains.annotations.NotNull()
    private final com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto.Type type;
    private final double value;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String completed;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String currency;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String title;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String description;
    @org.jetbrains.annotations.NotNull()
    private com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto dto;
    
    public HistoryPaymentModel(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto dto) {
        super();
        this.dto = dto;
        typePayment = dto.getType();
        type = this.dto.getType();
        // Value and currency are both read from getAmount(), so a record whose amount is null
        // fails here with a NullPointerException.
        value = this.dto.getAmount().getValue();
        completed = this.dto.getCompleted();
        currency = this.dto.getAmount().getCurrency();
        title = this.dto.getTitle();
        description = this.dto.getDescription();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto.Type getTypePayment() {
        return typePayment;
    }
    
    public final double getValue() {
        return value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompleted() {
        return completed;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCurrency() {
        return currency;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDescription() {
        return description;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto getDto() {
        return dto;
    }
    
    public final void setDto(@org.jetbrains.annotations.NotNull()
    com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto dto) {
        this.dto = dto;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.valnovel.app.internal.network.contracts.payments.HistoryPaymentDto.Type getType() {
        return type;
    }
}
