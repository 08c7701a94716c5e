/*
 * Read-only view of a car's model and number, taken from a CarDto.
 */
package com.valnovel.app.private_.network.contracts.keys;

public class CarModel
{
    /**
     * Getters read this DTO on every call, so later changes to the DTO show through.
     */
    private final CarDto dto;

    public CarModel(CarDto dto) {
        this.dto = dto;
    }

    public String getModel() {
        return this.dto.model;
    }

    public String getNumber() {
        return this.dto.number;
    }
}
