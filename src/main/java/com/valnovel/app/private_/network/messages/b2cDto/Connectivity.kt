/*
 * Bundles gesture and moving settings; transports stay untyped Gson JsonObjects.
 */
package com.valnovel.app.private_.network.messages.b2cDto

import com.google.gson.JsonObject

data class Connectivity(
    val activeTime: Int,
    val gestures: Gestures,
    val onMoving: OnMoving,
    val transports: List<JsonObject>
)
