/*
 * Marks a message as a command; it adds nothing to MessageDto but its type.
 */
package com.valnovel.app.private_.network.messages;

public class CommandDto extends MessageDto {
    public CommandDto() {
    }
}
