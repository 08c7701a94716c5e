/*
 * Carries the same KeyDto and CryptoKeyDto pair as PrisaNoProfile, and is also held through
 * shrinking by @Keep.
 */
package com.valnovel.app.internal.model.profiles

import androidx.annotation.Keep
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto
import com.valnovel.app.private_.network.contracts.keys.original.KeyDto

@Keep
data class RayonicsProfile(
    val key: KeyDto,
    val cryptoKey: CryptoKeyDto
)
