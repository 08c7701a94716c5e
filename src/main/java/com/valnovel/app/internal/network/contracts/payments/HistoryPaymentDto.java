/*
 * One entry of a user's payment history: an amount, a completed string, a title, a description and
 * a Type. Every field starts non-null, with amount an empty AmountDto, completed empty and type
 * set to recharge.
 */
package com.valnovel.app.internal.network.contracts.payments;

public final class HistoryPaymentDto {

    public enum Type {
        recharge,
        lockMaintenancePerMonth,
        lockMaintenancePerYear;
    }

    private AmountDto amount = new AmountDto();

    private String completed = "";

    /**
     * title and description are final and set to empty strings in the constructor; the class
     * offers getters for them but no setters.
     */
    private final String description;

    private final String title;

    private Type type = Type.recharge;

    public HistoryPaymentDto() {
        title = "";
        description = "";
    }

    public final AmountDto getAmount() {
        return this.amount;
    }

    public final String getCompleted() {
        return this.completed;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Type getType() {
        return this.type;
    }

    public final void setAmount(AmountDto amountDto) {
        this.amount = amountDto;
    }

    public final void setCompleted(String str) {
        this.completed = str;
    }

    public final void setType(Type type) {
        this.type = type;
    }

}
