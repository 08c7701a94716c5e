/*
 * Contract for the duplicate-orders view model. The UI observes a refreshing flag and the list of
 * sent keys as StateFlows, and it calls the revoke, subscribe and update actions, most of them
 * keyed by key and lock ids.
 */
package com.valnovel.ui.screens.duplicateOrder;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import java.util.List;
import java.util.UUID;

import app.facades.model.SentKeyItem;

public interface DuplicateOrdersViewModelInterface {
    StateFlow<Boolean> getRefreshing();

    StateFlow<List<SentKeyItem>> getSentKeys();

    void revokeCompositeKey(Context context, SentKeyItem sentKeyItem);

    void revokeDuplicate(Context context, String keyId, String lockId);

    void revokeKeyOnlineOpen(Context context, String keyId, String lockId);

    void revokeKeySecure(Context context, String keyId, String lockId);

    void subscribeListSentKeys(UUID uuid);

    void updateKeys(String lockId);
}
