package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState

import java.util.UUID

import kotlin.jvm.internal.Lambda

/**
 * RemoveAddedKey Lambda
 */

internal class RemoveAddedKey(
    private val listAdded: MutableState<List<UUID>>
) : Lambda<Unit>(1), Function1<UUID, Unit> {
    /**
     * An id that is not present leaves the contents unchanged, but a new list is still assigned.
     */
    override fun invoke(p1: UUID) {
        val removeId = p1
        // drops only the first occurrence of the id
        listAdded.value = listAdded.value.toMutableList().minus(removeId)
    }
}
