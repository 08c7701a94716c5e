/*
 * Bundles a KeyDto with a CryptoKeyDto into one immutable value, and @Keep keeps the class from
 * being removed or renamed by code shrinking.
 */
package com.valnovel.app.internal.model.profiles

import androidx.annotation.Keep
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto

@Keep
data class PrisaNoProfile(
    val key: KeyDto,
    val cryptoKey: CryptoKeyDto
)
