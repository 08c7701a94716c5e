/*
 * One message with a UUID id, a lock id and content; only the two strings start empty, and
 * messageId stays null.
 */
package com.valnovel.app.private_.network.contracts.transit;

import java.util.UUID;

public class TransitMessageDto {
    public UUID messageId;
    public String lockId;
    public String content;

    public TransitMessageDto() {
        this.lockId = "";
        this.content = "";
    }
}
