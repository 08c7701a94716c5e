/*
 * Groups a family key's maintenance data in public fields with no defaults, so each object field
 * is null and isTrial false until assigned.
 */
package com.valnovel.app.private_.network.contracts.keys.family;

import com.valnovel.app.private_.network.contracts.keys.original.MonthlyPaymentDto;

import java.util.ArrayList;

public class FamilyMaintenanceDto {
    public ArrayList<String> keys;

    public TariffDto tariff;

    public MonthlyPaymentDto monthlyPayment;

    public SupportContactDto supportContact;

    public CompanyContactDto companyContact;

    public boolean isTrial;

    public PeriodDto period;
}
