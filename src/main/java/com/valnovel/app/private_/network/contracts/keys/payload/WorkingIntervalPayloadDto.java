/*
 * Wraps one WorkingTimeDto in a public field that is null until assigned.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

public class WorkingIntervalPayloadDto {
    public WorkingTimeDto workingTime;
}
