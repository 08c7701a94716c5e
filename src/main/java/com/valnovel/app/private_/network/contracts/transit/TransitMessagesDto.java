/*
 * Wraps transit messages in a list that starts empty rather than null.
 */
package com.valnovel.app.private_.network.contracts.transit;

import java.util.ArrayList;
import java.util.List;

public class TransitMessagesDto {
    public List<TransitMessageDto> messages = new ArrayList<>();
}
