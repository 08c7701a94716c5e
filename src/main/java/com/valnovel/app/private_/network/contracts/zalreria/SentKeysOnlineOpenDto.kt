/*
 * Wraps SentKeyOnlineOpen items; each instance gets its own new empty mutable list by default.
 */
package com.valnovel.app.private_.network.contracts.zalreria

data class SentKeysOnlineOpenDto(
    val items: MutableList<SentKeyOnlineOpen> = mutableListOf()
)
