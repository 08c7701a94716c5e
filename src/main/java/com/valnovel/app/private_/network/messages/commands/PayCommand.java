/*
 * Builds the ConfirmRecharge command by wrapping the lock hash and the top-up amount into a single
 * PaymentDto, held in the payment field.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.internal.network.contracts.payments.PaymentDto;
import com.valnovel.app.private_.network.messages.CommandDto;

public class PayCommand  extends CommandDto {
    public PayCommand(String lockHash, double toppingUpAmount)
    {
        this.action = "ConfirmRecharge";

        this.payment = new PaymentDto(lockHash, toppingUpAmount);
    }

    public PaymentDto payment;
}
