/*
 * Builds the UpdateKeySettings command from a SmartKeySettingsModel. It takes the model's key id
 * as text and its title directly, and converts the remaining settings into a KeySettingsDto
 * through toDto during construction.
 */
package com.valnovel.app.private_.network.messages.commands;

import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;
import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.messages.CommandDto;

public class UpdateKeySettingsCommand extends CommandDto {

    public UpdateKeySettingsCommand(SmartKeySettingsModel settingsModel) {
        this.action = "UpdateKeySettings";

        this.cryptoKeyId = settingsModel.getKeyId().toString();
        this.title = settingsModel.getTitle();

        this.settings = toDto(settingsModel);
    }

    public String cryptoKeyId;
    public String title;
    public KeySettingsDto settings;

    /**
     * Copies the settings one to one; keepDoorOpened takes getValue() of the model's result, and
     * useMethod1 and useMethod2 take the two gesture method flags.
     */
    private KeySettingsDto toDto(SmartKeySettingsModel settingsModel) {
        KeySettingsDto dto = new KeySettingsDto();

        dto.autoOpen = settingsModel.getAutoOpen();
        dto.keepOpenedWhileStayingNear = settingsModel.getKeepOpenedWhileStayingNear();
        dto.autoClose = settingsModel.getAutoClose();
        dto.useMethod1 = settingsModel.getUseGestureMethod1();
        dto.useMethod2 = settingsModel.getUseGestureMethod2();
        dto.keepDoorOpened = settingsModel.getKeepDoorOpened().getValue();
        dto.activeDistance = settingsModel.getActiveDistance();
        // A null ground floor is sent as 0.
        dto.groundFloor = settingsModel.getGroundFloor() == null ? 0 : settingsModel.getGroundFloor();

        return dto;
    }

}
