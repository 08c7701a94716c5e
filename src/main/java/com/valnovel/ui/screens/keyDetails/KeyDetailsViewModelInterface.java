package com.valnovel.ui.screens.keyDetails;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.net.Uri;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import app.facades.model.CompositeKey;

import kotlin.Unit;

/**
 * Every operation names its key by UUID. getCompositeKey exposes the key's CompositeKey through
 * Flow.
 */
public interface KeyDetailsViewModelInterface {
    void changeKeyCover(Uri uri, Context context, UUID id);

    void changeKeyTitle(String title, UUID id);

    void clear();

    Flow<CompositeKey> getCompositeKey();

    /**
     * When callback runs, if at all, is up to the implementation.
     */
    void removeKey(UUID id, Function0<Unit> callback);

    void subscribeProfileChanges(UUID id);
}
