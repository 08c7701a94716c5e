/*
 * Appends a key id to the added-keys state, replacing the list so Compose observers see the
 * change.
 */
package com.valnovel.ui.screens.payments

import androidx.compose.runtime.MutableState
import java.util.UUID

internal class AddToListAdded(
    private val listAdded: MutableState<List<UUID>>
) : Function1<UUID, Unit> {
    override fun invoke(it: UUID) {
        listAdded.value = listAdded.value
            .toMutableList()
            .plus(element = it)
    }
}
