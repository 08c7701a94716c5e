/*
 * Pairs RayonicsRegisterMetadata with a type string; @Keep stops shrinking from renaming the class
 * or its fields.
 */
package com.valnovel.app.private_.model.device

import androidx.annotation.Keep

@Keep
data class RayonicsRegisterData (
    val metadata: RayonicsRegisterMetadata,
    val type: String,
)
