/*
 * Package-private pair of start and end strings, both null until assigned.
 */
package com.valnovel.app.private_.network.contracts.keys.payload;

class WorkingTimeDto {
    public String start;

    public String end;

    public WorkingTimeDto() {}
}
