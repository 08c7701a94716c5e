/*
 * Holds one URL string as an immutable data class with value equality.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class OnlineOpenUrl(
    val url: String
)
