/*
 * Mutable data holder for a sent key, bundling its metadata with nested period, owner, recipient
 * and payload objects; every property is var.
 */
package com.valnovel.app.private_.network.contracts.zalreria

import com.valnovel.app.private_.model.duplicates.SentKeyModel
import com.valnovel.app.private_.network.contracts.keys.PayloadDto
import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto

import java.util.ArrayList

/**
 * Default arguments are evaluated per construction, so each instance gets its own new payload list
 * and RecipientDto, and type falls back to duplicate.
 */
data class SentKeyDto(
    var title: String,
    var type: SentKeyModel.Type = SentKeyModel.Type.duplicate,
    var id: String,
    var period: PeriodDto,
    var payload: ArrayList<PayloadDto> = arrayListOf(),
    var created: String = "",
    var owner: OwnerDto,
    var recipient: RecipientDto = RecipientDto(),
    var status: String,
    var isEncrypted: Boolean = false
)
