/*
 * Pairs an algorithm name with a token; omitted constructor arguments take the defaults.
 */
package com.valnovel.app.private_.network.messages.b2cDto

data class MasterKey(
    val Algorithm: String = "HmacSha256",
    val Token: String = "YOUR_MASTER_KEY_TOKEN"
)
