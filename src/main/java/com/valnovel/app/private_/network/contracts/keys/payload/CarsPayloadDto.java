package com.valnovel.app.private_.network.contracts.keys.payload;

import com.valnovel.app.private_.network.contracts.keys.CarDto;

import java.util.ArrayList;

/**
 * The "cars" payload of a parking key: the cars it is given for.
 */
public class CarsPayloadDto {
    public ArrayList<CarDto> cars = new ArrayList<>();
}
