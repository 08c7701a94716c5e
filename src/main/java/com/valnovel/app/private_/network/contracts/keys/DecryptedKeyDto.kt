/*
 * Pairs a key record with its crypto keys; both default to empty values, and the list can be
 * changed.
 */
package com.valnovel.app.private_.network.contracts.keys

import com.valnovel.app.private_.network.contracts.keys.original.KeyDto

data class DecryptedKeyDto(
    val key: KeyDto = KeyDto(),
    val cryptoKeys: MutableList<CryptoKeyDto> = mutableListOf()
)
