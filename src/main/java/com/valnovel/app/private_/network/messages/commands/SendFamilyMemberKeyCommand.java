/*
 * Builds the SendFamilyMemberKey command for a key, a recipient phone number, a description and a
 * title, with an optional car record.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.private_.network.contracts.keys.CarDto;
import com.valnovel.app.private_.network.messages.CommandDto;

import java.util.UUID;

public class SendFamilyMemberKeyCommand extends CommandDto {

    public SendFamilyMemberKeyCommand(UUID keyId, String phoneNumber, String description, String title) {
        this.action = "SendFamilyMemberKey";

        this.keyId = keyId.toString();
        this.recipientPhoneNumber = phoneNumber;
        this.description = description;
        this.recipientTitle = title;
    }

    /**
     * This overload adds a CarDto with the given number and model, while the shorter overload
     * leaves car null. Both overloads throw on a null keyId when converting it to text.
     */
    public SendFamilyMemberKeyCommand(UUID keyId, String phoneNumber, String description, String title, String carNumber, String carModel) {
        this.action = "SendFamilyMemberKey";

        this.keyId = keyId.toString();
        this.recipientPhoneNumber = phoneNumber;
        this.description = description;
        this.recipientTitle = title;

        CarDto car = new CarDto();
        car.number = carNumber;
        car.model = carModel;

        this.car = car;
    }

    public String keyId;
    public String recipientPhoneNumber;
    public String description;
    public String recipientTitle;
    public CarDto car;

}
