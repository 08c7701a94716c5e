package com.valnovel.app.private_.network.contracts.keys;

/**
 * A car a parking key is given for: its model and number plate.
 */
public class CarDto {
    public String model;
    public String number;
}
