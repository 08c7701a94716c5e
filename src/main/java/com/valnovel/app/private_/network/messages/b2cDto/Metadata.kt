/*
 * Carries five hardware and software descriptor strings, all required and none nullable.
 */
package com.valnovel.app.private_.network.messages.b2cDto

data class Metadata(
    val hwExtension: String,
    val hwType: String,
    val hwVersion: String,
    val type: String,
    val version: String
)
