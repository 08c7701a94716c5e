/*
 * Wraps a list of Parking entries in a single value.
 */
package com.valnovel.app.private_.model.parking

data class ParkingList(
    val parkings: List<Parking>
)
