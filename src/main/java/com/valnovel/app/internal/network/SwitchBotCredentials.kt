/*
 * Holds the token and secret given to the JSON client.
 */
package com.valnovel.app.internal.network

data class SwitchBotCredentials(
    val token: String,
    val secret: String
)
