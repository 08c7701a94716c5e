/*
 * Caches transit messages for locks in the unencrypted database, one entry per message keyed by
 * the model's database id. save turns each received DTO into a LockTransitMessageModel;
 * getAllByLock and its Observable form read back one lock's messages; RemoveAllExceptSpecified
 * prunes a lock's entries down to a given id list.
 */
package com.valnovel.app.internal.database;

import com.valnovel.app.private_.database.realm.Database;
import com.valnovel.app.private_.model.transit.LockTransitMessageModel;
import com.valnovel.app.private_.network.contracts.transit.TransitMessageDto;
import com.valnovel.app.private_.network.contracts.transit.TransitMessagesDto;

import rx.Observer;
import rx.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TransitMessageRepository {

    /**
     * Only entries of lockId whose message id is absent from messagesIds are removed; other locks
     * are untouched. The first exception, for example from a stored model with a null lock id,
     * ends the pass.
     */
    public static void RemoveAllExceptSpecified(String lockId, List<UUID> messagesIds) {
        try {
            List<LockTransitMessageModel> allList = Database.getNotEncrypted().getAll(LockTransitMessageModel.class);

            for (LockTransitMessageModel model : allList) {
                String mLockId = model.getLockId();

                if (mLockId.equals(lockId)) {
                    boolean contains = messagesIds.contains(model.getMessageId());

                    if (!contains) {
                        Database.getNotEncrypted().remove(model.getDatabaseId());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void emitAllByLock(String lockId, Observer<? super ArrayList<LockTransitMessageModel>> emitter) {
        emitAllByLockNow(lockId, emitter);
    }

    /**
     * Filters every stored message by lock id; if any stored model has a null lock id, the
     * comparison throws and the whole result is empty.
     */
    public static ArrayList<LockTransitMessageModel> getAllByLock(String lockId) {
        try {
            ArrayList<LockTransitMessageModel> list = new ArrayList<>(Database.getNotEncrypted().getAll(LockTransitMessageModel.class));
            ArrayList<LockTransitMessageModel> newList = new ArrayList<>();

            for (LockTransitMessageModel messageModel : list) {
                String lId = messageModel.getLockId();
                if (lId.equals(lockId)) {
                    newList.add(messageModel);
                }
            }
            return new ArrayList<>(newList);
        } catch (Exception exception) {
            return new ArrayList<>();
        }
    }

    /**
     * The store is read when each subscriber arrives, not when this is called; each subscriber
     * gets one list and then completion.
     */
    public static Observable<ArrayList<LockTransitMessageModel>> getAllByLockAsync(String lockId) {
        return Observable.create(emitter -> emitAllByLock(lockId, emitter));
    }

    private static void emitAllByLockNow(String lockId, Observer<? super ArrayList<LockTransitMessageModel>> emitter) {
        emitter.onNext(getAllByLock(lockId));
        emitter.onCompleted();
    }

    /**
     * messages must be non-null; null entries are skipped, and a failed save skips only that
     * message.
     */
    public static void save(TransitMessagesDto transitMessagesDto) {
        if (transitMessagesDto == null) return;

        for (TransitMessageDto dto : transitMessagesDto.messages) {
            if (dto == null) {
                continue;
            }
            LockTransitMessageModel model = new LockTransitMessageModel(dto);
            try {
                Database.getNotEncrypted().save(model.getDatabaseId(), model);
            } catch (Exception ignored) {
            }
        }
    }
}
