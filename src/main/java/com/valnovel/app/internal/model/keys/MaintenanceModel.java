/*
 * Flattens a maintenance record into a paid period, a trial flag, support and company contacts,
 * and pricing. The paid dates default to the time of construction when the record has no period.
 * Price, currency and tariff type are filled only when the tariff has a subscription with a price.
 * The extra-key price and the company name also need an additional-key price. hasPrice looks at
 * every subscription of the tariff packet instead.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.private_.network.contracts.keys.family.KeyPrice;
import com.valnovel.app.private_.network.contracts.keys.family.SubscriptionDto;
import com.valnovel.app.private_.network.contracts.keys.family.TariffDto;
import com.valnovel.app.private_.network.contracts.keys.family.TariffPacketDto;
import com.valnovel.app.private_.network.contracts.keys.original.MaintenanceDto;

import app.util.DateUtils;

import java.util.Date;

public class MaintenanceModel {

    /**
     * Both dates keep the moment of construction unless the record carries a period.
     */
    private Date paidTill = new Date();
    private Date paidFrom = new Date();

    private boolean isTrial;

    private SupportModel support;
    private CompanyModel company;
    private String companyName;
    private final TariffPacketDto tariffPacket;

    /**
     * Both amounts stay 0 when the matching price is absent, so 0 also stands for no price.
     */
    private double payment;
    private double additionalPayment;
    private String currency;
    /**
     * Stays empty unless there is a priced subscription and a tariff packet.
     */
    private String tariffType = "";

    public MaintenanceModel(MaintenanceDto mDto) {
        if (mDto.getPeriod() != null) {
            paidTill = DateUtils.parseDate(mDto.getPeriod().getTill());
            paidFrom = DateUtils.parseDate(mDto.getPeriod().getFrom());
        }

        isTrial = mDto.getTrial();

        support = new SupportModel(mDto.getSupportContact());
        company = new CompanyModel(mDto.getCompanyContact());

        TariffDto tariffDto = mDto.getTariff();

        tariffPacket = mDto.getTariffPacket();

        if (tariffDto != null) {
            if (tariffDto.subscription != null && tariffDto.subscription.price != null) {
                payment = tariffDto.subscription.price.value;
                currency = tariffDto.subscription.price.currency;

                TariffPacketDto tariffPacketDto = mDto.getTariffPacket();
                if (tariffPacketDto != null) {
                    tariffType = tariffPacketDto.type;
                }

                support = new SupportModel(mDto.getSupportContact());

                if (tariffDto.subscription.additionalKeyPrice != null){
                    additionalPayment = tariffDto.subscription.additionalKeyPrice.value;
                    // companyName is set only when the contact and its display name exist,
                    // separately from the CompanyModel built above.
                    if (mDto.getCompanyContact() != null && mDto.getCompanyContact().getDisplayName() != null)
                        companyName = mDto.getCompanyContact().getDisplayName();
                }
            }
        }

    }

    public double getAdditionalPayment() {
        return additionalPayment;
    }

    public CompanyModel getCompany() {
        return company;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public Date getPaidFrom() {
        return paidFrom;
    }

    public Date getPaidTill() {
        return paidTill;
    }

    public SupportModel getSupport() {
        return support;
    }

    /**
     * Returns true at the first subscription with a non-zero price. Prices of 0 and then 4.99 give
     * true at the second one. With no packet, or with every price null or zero, it returns false.
     */
    public boolean hasPrice(){
        if (tariffPacket == null) return false;

        for (SubscriptionDto subscriptionDto : tariffPacket.subscriptions){
            KeyPrice price = subscriptionDto.price;
            if (price != null && price.value != 0){
                return true;
            }
        }

        return false;
    }
}
