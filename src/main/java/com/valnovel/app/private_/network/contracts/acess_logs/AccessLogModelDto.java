/*
 * Fields of one access log event, identified by event and key.
 */
package com.valnovel.app.private_.network.contracts.acess_logs;

import java.util.UUID;

public class AccessLogModelDto
{
    public UUID   eventId;
    public UUID   keyId;
    public String type;
    public String created;
}
