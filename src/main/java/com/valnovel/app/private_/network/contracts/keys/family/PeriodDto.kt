/*
 * Holds a from and till text pair, both empty by default and changeable.
 */
package com.valnovel.app.private_.network.contracts.keys.family

data class PeriodDto(
    var from: String = "",
    var till: String = ""
)
