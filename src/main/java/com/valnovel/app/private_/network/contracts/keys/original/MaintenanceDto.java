/*
 * Holds a key's maintenance terms, namely tariff data, contacts, a validity period, a count and a
 * trial flag, behind plain getters and setters with no checks. Only tariff and tariffPacket start
 * as new objects. The contacts and period start null, givenKeys at 0 and trial false, so readers
 * of a fresh instance must handle nulls in those three.
 */
package com.valnovel.app.private_.network.contracts.keys.original;

import com.valnovel.app.private_.network.contracts.keys.family.CompanyContactDto;
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto;
import com.valnovel.app.private_.network.contracts.keys.family.SupportContactDto;
import com.valnovel.app.private_.network.contracts.keys.family.TariffDto;
import com.valnovel.app.private_.network.contracts.keys.family.TariffPacketDto;

public final class MaintenanceDto {
    private TariffDto tariff = new TariffDto();

    private CompanyContactDto companyContact;

    private SupportContactDto supportContact;

    /**
     * Null by default, unlike KeyDto's period, which starts as a new PeriodDto.
     */
    private PeriodDto period;

    /**
     * An int with no range check; a negative value passed to the setter is stored as given.
     */
    private int givenKeys;

    private TariffPacketDto tariffPacket = new TariffPacketDto();

    private boolean trial;

    public final CompanyContactDto getCompanyContact() {
        return companyContact;
    }

    public final int getGivenKeys() {
        return givenKeys;
    }

    public final PeriodDto getPeriod() {
        return period;
    }

    public final SupportContactDto getSupportContact() {
        return supportContact;
    }

    public final TariffDto getTariff() {
        return tariff;
    }

    public final TariffPacketDto getTariffPacket() {
        return tariffPacket;
    }

    /**
     * This boolean getter uses the get prefix, unlike KeyDto.isEncrypted(), so code reading the
     * flag must call getTrial().
     */
    public final boolean getTrial() {
        return trial;
    }

    public final void setCompanyContact(CompanyContactDto companyContact) {
        this.companyContact = companyContact;
    }

    public final void setGivenKeys(int givenKeys) {
        this.givenKeys = givenKeys;
    }

    public final void setPeriod(PeriodDto period) {
        this.period = period;
    }

    public final void setSupportContact(SupportContactDto supportContact) {
        this.supportContact = supportContact;
    }

    public final void setTariff(TariffDto tariff) {
        this.tariff = tariff;
    }

    public final void setTariffPacket(TariffPacketDto tariffPacket) {
        this.tariffPacket = tariffPacket;
    }

    public final void setTrial(boolean trial) {
        this.trial = trial;
    }
}
