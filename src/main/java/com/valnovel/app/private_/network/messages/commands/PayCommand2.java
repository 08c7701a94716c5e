/*
 * Builds the ConfirmRechargeV2 command for a list of key ids, a subscription type and a period
 * count, all stored as given.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.List;

public class PayCommand2 extends CommandDto {
    public PayCommand2(List<String> keyIds, String paymentSubscriptionType, int duration)
    {
        this.action = "ConfirmRechargeV2";
        this.keyIds = keyIds;
        this.paymentSubscriptionType = paymentSubscriptionType;
        // The duration argument is stored under the name periodCount.
        this.periodCount = duration;
    }

    public List<String> keyIds;
    public String paymentSubscriptionType;

    public int periodCount;
}
