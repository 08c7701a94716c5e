/*
 * Wraps a sent-key record and derives display values from it on demand. Car models and numbers are
 * parsed from JSON payload entries of type "cars", and the link comes from the first entry of type
 * "url". Dates and ids are parsed from strings on each call. Type and status are fixed at
 * construction, and an empty status becomes non_active. Equality compares status and the wrapped
 * record, while the hash uses only the record.
 */
package com.valnovel.app.private_.model.duplicates;

import com.valnovel.app.private_.network.contracts.keys.CarDto;
import com.valnovel.app.private_.network.contracts.keys.PayloadDto;
import com.valnovel.app.private_.network.contracts.keys.payload.CarsPayloadDto;
import com.valnovel.app.private_.network.contracts.zalreria.SentKeyDto;

import json.JsonParser;

import app.util.DateUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SentKeyModel {
    private final SentKeyDto dto;

    private final Type type;

    private final Status status;

    /**
     * Appends the i-th car model of each "cars" entry in payload order, so two such entries give
     * two models joined with no separator. The loop stops at the first entry whose car list is
     * empty, and an index past a non-empty list throws.
     */
    public final String getCarModel(int i) {
        ArrayList payload = dto.getPayload();
        StringBuilder builder = new StringBuilder();
        Iterator iterator = payload.iterator();
        while (iterator.hasNext()) {
            PayloadDto payloadDto = (PayloadDto) iterator.next();

            if (!Intrinsics.areEqual(payloadDto.getType(), "cars")) {
                continue;
            }

            // The entry's value is a JSON string, parsed again on every call.
            CarsPayloadDto cars = new JsonParser().fromJson(CarsPayloadDto.class, payloadDto.getValue());

            if (cars.cars.isEmpty()) {
                break;
            }

            builder.append(cars.cars.get(i).model);
        }
        return builder.toString();
    }

    /**
     * Walks the payload the same way as getCarModel but appends numbers. It has no stop for an
     * empty car list, so an empty list throws at get(i).
     */
    public final String getCarNumber(int i) {
        ArrayList payload = dto.getPayload();
        StringBuilder builder = new StringBuilder();
        Iterator iterator = payload.iterator();
        while (iterator.hasNext()) {
            PayloadDto source = (PayloadDto) iterator.next();
            if (!Intrinsics.areEqual(source.getType(), "cars")) continue;
            CarsPayloadDto carsPayloadDto = new JsonParser().fromJson(CarsPayloadDto.class, source.getValue());
            String number = carsPayloadDto.cars.get(i).number;
            builder.append(number);
        }

        return builder.toString();
    }

    /**
     * Joins every car of every "cars" entry as model:number followed by "; ", keeping the trailing
     * separator. Two cars give "A:1; B:2; ". Entries with a null type are skipped.
     */
    public final String getCarsDescriptions() {
        ArrayList payload = dto.getPayload();

        StringBuilder builder = new StringBuilder();

        Iterator iterator = payload.iterator();
        while (iterator.hasNext()) {
            PayloadDto payloadDto = (PayloadDto) iterator.next();
            if (payloadDto.getType() == null) {
                continue;
            }
            if (Intrinsics.areEqual(payloadDto.getType(), "cars")) {
                Iterator carIterator = new JsonParser().fromJson(CarsPayloadDto.class, payloadDto.getValue()).cars.iterator();
                while (carIterator.hasNext()) {
                    CarDto car = (CarDto) carIterator.next();

                    builder.append(car.model);
                    builder.append(":");
                    builder.append(car.number);
                    builder.append("; ");
                }
            }
        }

        return builder.toString();
    }

    public final Date getCreationTime() {
        return DateUtils.parseDate(dto.getCreated());
    }

    /**
     * Returns the owner's description, the same value that getOwnerDescription gives.
     */
    public final String getDescription() {

        return dto.getOwner().getDescription();
    }

    /**
     * Parsed on each call; UUID.fromString throws IllegalArgumentException on a malformed id.
     */
    public final UUID getId() {
        return UUID.fromString(dto.getId());
    }

    public final String getOwnerDescription() {
        return dto.getOwner().getDescription();
    }

    public final UUID getOwnerKeyId() {
        // With no DTO or no owner there is no key id, so null is returned.
        return dto != null && dto.getOwner() != null ? UUID.fromString(dto.getOwner().getKeyId()) : null;
    }

    public final String getPhoneNumber() {
        // Returns an empty string rather than null when the record or its recipient is missing.
        return dto != null ? dto.getRecipient() != null ? dto.getRecipient().getPhoneNumber() : "" : "";
    }

    public final String getRecipientDisplayName() {
        return dto.getRecipient().getDisplayName();
    }

    public final Status getStatus() {
        return status;
    }

    public final String getTitle() {
        return dto.getTitle();
    }

    public final Type getType() {
        return type;
    }

    /**
     * Returns the value of the first payload entry of type "url". It returns null when there is no
     * record, no payload or no such entry.
     */
    public final String getUrl() {
        if (dto != null && dto.getPayload() != null) {
            Iterable payload = dto.getPayload();
            Object next = null;
            Iterator iterator = payload.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                if (Intrinsics.areEqual(((PayloadDto) item).getType(), "url")) {
                    next = item;
                    break;
                }
            }

            PayloadDto payloadDto = (PayloadDto) next;
            if (payloadDto != null) {
                return payloadDto.getValue();
            }

        }
        return null;
    }

    public final Date getValidFrom() {
        // Returns null when the record has no period; a parse error is not caught here, unlike in
        // getValidTill.
        if (dto.getPeriod() != null) {
            return DateUtils.parseDate(dto.getPeriod().getFrom());
        }
        return null;
    }

    public final Date getValidTill() {
        // Any exception, including a missing period, gives null.
        try {
            return DateUtils.parseDate(dto.getPeriod().getTill());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true at the first entry of type "cars"; entries with a null type are skipped.
     */
    public final boolean hasCars() {

        Iterator iterator = dto.getPayload().iterator();
        while (iterator.hasNext()) {
            PayloadDto payloadDto = (PayloadDto) iterator.next();

            if (payloadDto.getType() == null) {
                continue;
            }

            if (Intrinsics.areEqual(payloadDto.getType(), "cars")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEncrypted() {
        return dto.isEncrypted();
    }

    public enum Status {
        approved,
        created,
        rejected,
        expired,
        active,
        sent,
        non_active;

        /**
         * Built once from values(), so getEntries returns the constants in declaration order.
         */
        private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Status> getEntries() {
            return $ENTRIES;
        }
    }

    public enum Type {
        familyMember,
        temporary,
        duplicate,
        securityApplication,
        link;

        private static final EnumEntries<Type> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Type> getEntries() {
            return $ENTRIES;
        }
    }

    public SentKeyModel(SentKeyDto sentKeyDto) {
        dto = sentKeyDto;
        // type comes from the record already typed, while status arrives as a string and is
        // converted below.
        type = sentKeyDto.getType();
        String status;
        if (sentKeyDto != null) {
            status = sentKeyDto.getStatus();
            if (status == null) {
                status = "";
            }
        } else {
            status = "";

        }

        // valueOf needs an exact, case-sensitive constant name, such as "non_active".
        // A missing status is shown as non_active, as unknown status codes are.
        this.status = status.isEmpty() ? Status.non_active : Status.valueOf(status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the exact runtime class rather than using instanceof.
        if (obj == null ||!Intrinsics.areEqual(SentKeyModel.class, obj.getClass())) {
            return false;
        }
        SentKeyModel sentKeyModel = (SentKeyModel) obj;
        // Equal objects always have equal records, so hashing the record alone, or 0 for null,
        // keeps hashCode consistent with equals.
        return status == sentKeyModel.status && Intrinsics.areEqual(dto, sentKeyModel.dto);
    }

    @Override
    public int hashCode() {
        return dto != null ? dto.hashCode() : 0;
    }

}
