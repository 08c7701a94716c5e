/*
 * Tracks one transit message bound for a lock: its ids, Base64 content and delivery state. The
 * constructor copies the id, lock id and content from a TransitMessageDto and starts the state at
 * AwaitingSending. Callers then move it forward with setState.
 */
package com.valnovel.app.private_.model.transit;

import android.util.Base64;

import com.valnovel.app.private_.network.contracts.transit.TransitMessageDto;

import java.util.UUID;

public class LockTransitMessageModel
{
    private       TransitMessageDto dto;
    /**
     * Set when the object is constructed, not when the DTO was created.
     */
    private       long              submittedTime = System.currentTimeMillis();
    /**
     * Starts at -1, and no method here changes it.
     */
    private       long              sentToLockime = - 1;
    private       UUID              messageId;
    private       String            lockId;
    private       State             state;
    private       String            message;

    public LockTransitMessageModel(TransitMessageDto dto) {
        this.messageId = dto.messageId;
        this.lockId = dto.lockId;
        this.state = State.AwaitingSending;
        this.message = dto.content;

        this.dto = dto;
    }

    /**
     * The content must be valid Base64; Android's decoder throws IllegalArgumentException when it
     * is not.
     */
    public byte[] decode() {
        return Base64.decode(message, Base64.DEFAULT);
    }

    /**
     * Lock id and message id joined by a colon, so lock "L1" and message id U give "L1:U".
     */
    public String getDatabaseId() {
        return lockId + ":" + messageId;
    }

    public TransitMessageDto getDto() {
        return dto;
    }

    public String getLockId() {
        return lockId;
    }

    public String getMessage() {
        return message;
    }

    public UUID getMessageId() {
        return messageId;
    }

    public long getSentToLockime() {
        return sentToLockime;
    }

    public State getState() {
        return state;
    }

    public long getSubmittedTime() {
        return submittedTime;
    }

    /**
     * True only while the state is AwaitingSending; either later state returns false.
     */
    public boolean isAwaitingSending() {
        return this.getState().equals(State.AwaitingSending);
    }

    public void setState(State state) {
        this.state = state;
    }

    public enum State
    {
        AwaitingSending,
        SentToLock,
        ReceiveConfirmed
    }
}
