package com.valnovel.app.private_.network.contracts.keys;

/**
 * A user's settings for one crypto key: auto open/close, gestures, distances and times.
 */
public class KeySettingsDto {
    public int keepDoorOpened;
    public boolean useMethod1;
    public boolean useMethod2;
    public int activeDistance;
    public boolean autoOpen;
    public boolean autoClose;
    public boolean keepOpenedWhileStayingNear;
    public boolean notifyWhenClosed;
    public int groundFloor;
    /** The lock these settings belong to (sent with SaveKeySettings). */
    public String lockId;
}
