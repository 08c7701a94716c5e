/*
 * Holds one access-log event, with its creation time kept as epoch milliseconds, and converts to
 * and from the network record through DateUtils.
 */
package com.valnovel.app.private_.model.access_logs;

import com.valnovel.app.private_.network.contracts.acess_logs.AccessLogModelDto;

import app.util.DateUtils;

import java.util.Date;
import java.util.UUID;

public class AccessLogModel {

    public UUID eventId;
    public UUID keyId;
    public String type;
    public long created;

    public AccessLogModel(UUID eventId, UUID keyId, String type, long created) {
        this.eventId = eventId;
        this.keyId = keyId;
        this.type = type;
        this.created = created;
    }

    public AccessLogModel(AccessLogModelDto dto) {
        eventId = dto.eventId;
        keyId = dto.keyId;
        type = dto.type;
        // The parsed date is stored as epoch milliseconds, the same form the other constructor
        // takes.
        created = DateUtils.parseDate(dto.created).getTime();
    }

    public AccessLogModelDto toDto() {
        AccessLogModelDto dto = new AccessLogModelDto();

        // Formats the stored milliseconds back into the record's date string.
        dto.created = DateUtils.formatDate(new Date(this.created));
        dto.eventId = this.eventId;
        dto.keyId = this.keyId;
        dto.type = this.type;

        return dto;
    }
}
