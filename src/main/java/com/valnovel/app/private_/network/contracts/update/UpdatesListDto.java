/*
 * Lists update descriptions; the list stays null until assigned.
 */
package com.valnovel.app.private_.network.contracts.update;

import java.util.ArrayList;

public class UpdatesListDto {
    public ArrayList<UpdateInfoDto> updates;
}
