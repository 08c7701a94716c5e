package com.valnovel.ui.screens.keyDetails

import android.content.Context
import android.net.Uri
import app.facades.model.CompositeKey
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/*
 * Written in Kotlin from the decompiled KeyDetailsViewModelInterface.java (kept on the left-out
 * list): KeyDetailsViewModel overrides compositeKey as a property, which a Java getter can't take.
 */

/**
 * Every operation names its key by UUID. compositeKey exposes the key's CompositeKey through Flow.
 */
interface KeyDetailsViewModelInterface {
    val compositeKey: Flow<CompositeKey?>

    fun changeKeyCover(imageUri: Uri, context: Context, keyId: UUID)

    fun changeKeyTitle(newTitle: String, keyId: UUID)

    fun clear()

    /**
     * When onBackPressed runs, if at all, is up to the implementation.
     */
    fun removeKey(keyId: UUID, onBackPressed: () -> Unit)

    fun subscribeProfileChanges(keyId: UUID)
}
