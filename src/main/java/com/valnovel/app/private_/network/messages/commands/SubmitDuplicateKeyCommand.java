/*
 * Builds a duplicate-key order for a recipient. The validity bounds are turned into text, the
 * original key id is stored as UUID text, and the longer overload also adds a car record. The
 * encryption flag only chooses between the encrypted and the plain order action names.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.contracts.keys.CarDto;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class SubmitDuplicateKeyCommand extends CommandDto {

    public SubmitDuplicateKeyCommand(UUID keyId, String recipientPhoneNumber, String recipientTitle, String description, Date validFromDate, Date validTillDate, Boolean isEncrypted) {
        // isEncrypted is unboxed here, so a null value throws before any field is set.
        this.action = isEncrypted ? "SubmitDuplicateEncryptedKeyOrder" : "SubmitDuplicateKeyOrder";

        // Each call makes its own formatter. It writes year-month-day, a literal T, 24-hour time
        // to the second and a numeric zone offset such as +0000, in the device's default time
        // zone; the English locale keeps the digits ASCII.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

        this.validFrom = simpleDateFormat.format(validFromDate);
        this.validTill = simpleDateFormat.format(validTillDate);
        this.originalKeyId = keyId.toString();

        this.recipientPhoneNumber = recipientPhoneNumber;

        this.description = description;
        this.recipientTitle = recipientTitle;
    }

    public SubmitDuplicateKeyCommand(UUID keyId, String recipientPhoneNumber, String recipientTitle, String description, Date validFromDate, Date validTillDate, String carNumber, String carModel, Boolean isEncrypted) {
        this.action = isEncrypted ? "SubmitDuplicateEncryptedKeyOrder" : "SubmitDuplicateKeyOrder";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

        this.validFrom = simpleDateFormat.format(validFromDate);
        this.validTill = simpleDateFormat.format(validTillDate);
        this.originalKeyId = keyId.toString();

        this.recipientPhoneNumber = recipientPhoneNumber;

        this.description = description;
        this.recipientTitle = recipientTitle;

        CarDto car = new CarDto();
        car.number = carNumber;
        car.model = carModel;

        this.car = car;
    }

    public String originalKeyId;
    public String recipientPhoneNumber;
    public String description;
    public String recipientTitle;
    public CarDto car;
    public String validFrom;
    public String validTill;

}
