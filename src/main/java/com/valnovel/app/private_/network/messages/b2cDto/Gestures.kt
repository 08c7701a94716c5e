/*
 * Holds two independent boolean flags, compared by value as a data class.
 */
package com.valnovel.app.private_.network.messages.b2cDto

data class Gestures(
    val useMethod1: Boolean,
    val useMethod2: Boolean
)
