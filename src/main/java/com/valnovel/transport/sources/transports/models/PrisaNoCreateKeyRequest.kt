/*
 * Immutable request payload of identifiers, MAC address, tokens, master key and signature
 * algorithm name.
 */
package com.valnovel.transport.sources.transports.models

import androidx.annotation.Keep

@Keep
data class PrisaNoCreateKeyRequest(
    val secureId: String,
    val publicId: String,
    val macAddress: String,
    val signatureToken: String,
    val accessToken: String,
    val masterKey: String,
    val signatureAlgorithm: String
)
