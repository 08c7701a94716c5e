package com.valnovel.ui.screens.keyDetails;

import ac.f_2;

import android.content.Context;
import android.net.Uri;

import java.util.UUID;

import mb.Function0;

import model.CompositeKey;

import za.Unit;

/**
 * Every operation names its key by UUID. getCompositeKey exposes the key's CompositeKey through
 * f_2.
 */
public interface KeyDetailsViewModelInterface {
    void changeKeyCover(Uri uri, Context context, UUID id);

    void changeKeyTitle(String title, UUID id);

    void clear();

    f_2<CompositeKey> getCompositeKey();

    /**
     * When callback runs, if at all, is up to the implementation.
     */
    void removeKey(UUID id, Function0<Unit> callback);

    void subscribeProfileChanges(UUID id);
}
