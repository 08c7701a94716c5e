/*
 * Keeps BackwardEnvelope objects in the unencrypted database, each keyed by its own id, and reads
 * them back either directly or through an RxJava Observable. The asynchronous path runs
 * getAllAsync, emitAll, emitAllNow, getAll: the store is read only when a subscriber arrives, and
 * each subscriber gets one list followed by completion.
 */
package com.valnovel.app.internal.database;

import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.BackwardEnvelope;
import com.valnovel.app.private_.database.realm.Database;

import rx.Observer;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class BackwardTransitMessageRepository {
    public static void emitAll(Observer<? super List<BackwardEnvelope>> emitter) {
        emitAllNow(emitter);
    }

    public static List<BackwardEnvelope> getAll() {
        try {
            // Null entries from the store are dropped; any failure gives an empty list.
            List<BackwardEnvelope> allList = Database.getNotEncrypted().getAll(BackwardEnvelope.class);
            ArrayList<BackwardEnvelope> userList = new ArrayList<>();

            for (BackwardEnvelope backwardEnvelope : allList) {
                if (backwardEnvelope != null) {
                    userList.add(backwardEnvelope);
                }
            }

            return userList;
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    public static Observable<List<BackwardEnvelope>> getAllAsync() {
        return Observable.<List<BackwardEnvelope>>create(BackwardTransitMessageRepository::emitAll);
    }

    private static void emitAllNow(Observer<? super List<BackwardEnvelope>> emitter) {
        emitter.onNext(getAll());
        emitter.onCompleted();
    }

    /**
     * Stops at the first failed removal, leaving later envelopes stored.
     */
    public static void removeAll(List<BackwardEnvelope> backwardEnvelopes) {
        try {
            for (BackwardEnvelope backwardEnvelope : backwardEnvelopes) {
                Database.getNotEncrypted().remove(backwardEnvelope.getId());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Saving an envelope whose id is already stored replaces the old one.
     */
    public static void save(BackwardEnvelope backwardEnvelope) {
        try {
            Database.getNotEncrypted().save(backwardEnvelope.getId(), backwardEnvelope);
        } catch (Exception ignored) {
        }
    }
}
