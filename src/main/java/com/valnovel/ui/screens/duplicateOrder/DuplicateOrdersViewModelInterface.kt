package com.valnovel.ui.screens.duplicateOrder

import android.content.Context
import app.facades.model.SentKeyItem
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/*
 * Written in Kotlin from the decompiled DuplicateOrdersViewModelInterface.java (kept on the
 * left-out list): DuplicateOrdersViewModel overrides its flows as properties, which a Java getter
 * can't take.
 */

/**
 * Operations the duplicate-orders screen calls on its view model.
 */
interface DuplicateOrdersViewModelInterface {
    val refreshing: StateFlow<Boolean>

    val sentKeys: StateFlow<List<SentKeyItem>>

    /**
     * The composite variant takes the whole item. The other revoke calls take only the key and
     * lock ids.
     */
    fun revokeCompositeKey(context: Context, sentKey: SentKeyItem)

    fun revokeDuplicate(context: Context, compositeId: String, id: String)

    fun revokeKeyOnlineOpen(context: Context, compositeId: String, ownerId: String)

    fun revokeKeySecure(context: Context, compositeId: String, ownerId: String)

    fun subscribeListSentKeys(keyId: UUID)

    fun updateKeys(compositeId: String)
}
