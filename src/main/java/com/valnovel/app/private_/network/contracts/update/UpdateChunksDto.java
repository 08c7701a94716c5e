/*
 * Groups transit messages as the chunks of one update; chunks starts null, and nothing checks
 * total against the list size.
 */
package com.valnovel.app.private_.network.contracts.update;

import com.valnovel.app.private_.network.contracts.transit.TransitMessageDto;

import java.util.ArrayList;

public class UpdateChunksDto {
    public String updateId;
    public ArrayList<TransitMessageDto> chunks;
    public String lockId;
    public int total;

    public UpdateChunksDto() {
    }
}
