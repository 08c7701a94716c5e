/*
 * Marks a message as a query; it adds nothing to MessageDto but its type.
 */
package com.valnovel.app.private_.network.messages;

public class QueryDto extends MessageDto {
    public QueryDto() {
    }
}
