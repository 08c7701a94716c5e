/*
 * Describes one parking area by id and name, with its total and vacant place counts and its
 * polygon as a string.
 */
package com.valnovel.app.private_.model.parking

data class Parking(
    val allPlacesCount: Int,
    val id: String,
    val name: String,
    val polygon: String,
    val vacantPlacesCount: Int
)
