/*
 * Wraps a single public key string carried as a network payload.
 */
package com.valnovel.app.private_.network.contracts.encrypted_api

data class PublicKeyDto(val publicKey: String)
