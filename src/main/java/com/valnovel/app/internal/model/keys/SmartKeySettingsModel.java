/*
 * Builds an editable settings snapshot for one key from a server key record. The requested active
 * distance and door-open time are clamped to the minimum and maximum restrictions in the key's
 * usage data. Auto-open and keep-opened are switched off unless the matching usage restriction
 * allows them. The constructor applies these rules once, and the plain setters then assign values
 * directly. getSettingsDto writes the current field values into a new settings record to send
 * back.
 */
package com.valnovel.app.internal.model.keys;

import com.valnovel.app.internal.model.KeyUsageModel;
import com.valnovel.app.internal.model.RestrictionModel;
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.KeySettingsDto;
import com.valnovel.app.private_.network.contracts.keys.UsageDto;

import java.util.UUID;

public class SmartKeySettingsModel {

    private UUID _keyId;
    private String _title;

    private int _activeDistance;
    private boolean _autoOpen;
    private boolean _autoClose;
    private boolean _useGestureMethod1;
    private boolean _useGestureMethod2;
    private boolean _notifyWhenClosed;
    private int _groundFloor;
    private boolean _keepOpenedWhileStayingNear;
    private KeepDoorOpenedModel _keepDoorOpened;

    public SmartKeySettingsModel(CryptoKeyDto cryptoKeyDto) {

        // settings is read without a null check by every helper below, so the key record must
        // carry a settings object.
        KeySettingsDto settings = cryptoKeyDto.getSettings();
        // A missing usage record is replaced by an empty UsageDto so that KeyUsageModel always
        // receives an object to read restrictions from.
        UsageDto usage = cryptoKeyDto.getUsage() == null ? new UsageDto() : cryptoKeyDto.getUsage();
        KeyUsageModel model = new KeyUsageModel(usage);

        // UUID.fromString throws IllegalArgumentException when the id is not in UUID form.
        _keyId = UUID.fromString(cryptoKeyDto.getId());
        _title = cryptoKeyDto.getTitle();
        _autoOpen = getAutoOpen(model, settings);
        _keepOpenedWhileStayingNear = getKeepOpened(model, settings);
        _autoClose = settings.autoClose;
        _useGestureMethod1 = settings.useMethod1;
        _useGestureMethod2 = settings.useMethod2;
        _notifyWhenClosed = settings.notifyWhenClosed;
        _keepDoorOpened = getKeepDoorOpened(model, settings);
        _activeDistance = getActiveDistance(model, settings);
        _groundFloor = settings.groundFloor;
    }

    public int getActiveDistance() {
        return _activeDistance;
    }

    /**
     * Clamps settings.activeDistance into the range from the min to the max restriction; with min
     * 1 and max 10, a request of 15 gives 10 and a request of 0 gives 1. The max is tested first,
     * so if min exceeds max, a value above max still returns max.
     */
    public int getActiveDistance(KeyUsageModel keyUsage, KeySettingsDto settings) {

        RestrictionModel maxRestriction = keyUsage.getRestriction(RestrictionModel.Type.MaxActiveDistance);
        RestrictionModel minRestriction = keyUsage.getRestriction(RestrictionModel.Type.MinActiveDistance);

        int maxDistance = maxRestriction.getIntValue();
        int minDistance = minRestriction.getIntValue();
        int currentDistance = settings.activeDistance;
        if (currentDistance > maxDistance) {
            return maxDistance;
        } else if (currentDistance < minDistance) {
            return minDistance;
        } else {
            return currentDistance;
        }
    }

    public String getActiveDistanceTitle() {
        return Integer.toString(_activeDistance);
    }

    public boolean getAutoClose() {
        return _autoClose;
    }

    public boolean getAutoOpen() {
        return _autoOpen;
    }

    /**
     * Auto-open is kept only when the user enabled it and the AutoOpenEnabled restriction also
     * allows it; either one being false gives false.
     */
    public boolean getAutoOpen(KeyUsageModel usage, KeySettingsDto settings) {
        RestrictionModel restriction = usage.getRestriction(RestrictionModel.Type.AutoOpenEnabled);
        return settings.autoOpen && restriction.getBoolValue();
    }

    /**
     * The stored int is boxed on return, so callers receive a non-null Integer.
     */
    public Integer getGroundFloor() {
        return _groundFloor;
    }

    public KeepDoorOpenedModel getKeepDoorOpened() {
        return _keepDoorOpened;
    }

    /**
     * Uses the same clamping as the active distance, but on time spans, and wraps the result in a
     * new KeepDoorOpenedModel; with min 5 and max 30, a request of 45 becomes 30.
     */
    public KeepDoorOpenedModel getKeepDoorOpened(KeyUsageModel keyUsage, KeySettingsDto settings) {
        RestrictionModel maxRestriction = keyUsage.getRestriction(RestrictionModel.Type.MaxOpenedTime);
        RestrictionModel minRestriction = keyUsage.getRestriction(RestrictionModel.Type.MinOpenedTime);

        int maxTimeSpan = maxRestriction.getTimeSpan();
        int minTimeSpan = minRestriction.getTimeSpan();

        int currentTimeSpan = settings.keepDoorOpened;
        if (currentTimeSpan > maxTimeSpan) {
            return new KeepDoorOpenedModel(maxTimeSpan);
        } else if (currentTimeSpan < minTimeSpan) {
            return new KeepDoorOpenedModel(minTimeSpan);
        } else {
            return new KeepDoorOpenedModel(currentTimeSpan);
        }
    }

    /**
     * Keep-opened-while-near survives only when both the user setting and the KeepOpenedEnabled
     * restriction are true.
     */
    public boolean getKeepOpened(KeyUsageModel usage, KeySettingsDto settings) {
        RestrictionModel keepOpenedRestriction = usage.getRestriction(RestrictionModel.Type.KeepOpenedEnabled);
        return settings.keepOpenedWhileStayingNear && keepOpenedRestriction.getBoolValue();
    }

    public boolean getKeepOpenedWhileStayingNear() {
        return _keepOpenedWhileStayingNear;
    }

    public UUID getKeyId() {
        return _keyId;
    }

    public boolean getNotifyWhenClosed() {
        return _notifyWhenClosed;
    }

    /**
     * Values changed through setters are copied as they stand; the clamping from the constructor
     * is not applied again here.
     */
    public KeySettingsDto getSettingsDto() {
        KeySettingsDto settings = new KeySettingsDto();
        settings.keepDoorOpened = _keepDoorOpened.getValue();
        settings.useMethod1 = _useGestureMethod1;
        settings.useMethod2 = _useGestureMethod2;
        settings.activeDistance = _activeDistance;
        settings.autoOpen = _autoOpen;
        settings.autoClose = _autoClose;
        settings.notifyWhenClosed = _notifyWhenClosed;
        settings.keepOpenedWhileStayingNear = _keepOpenedWhileStayingNear;
        settings.groundFloor = _groundFloor;
        return settings;
    }

    public String getTitle() {
        return _title;
    }

    public boolean getUseGestureMethod1() {
        return _useGestureMethod1;
    }

    public boolean getUseGestureMethod2() {
        return _useGestureMethod2;
    }

    public void setActiveDistance(int distance) {
        _activeDistance = distance;
    }

    public void setAutoClose(boolean value) {
        _autoClose = value;
    }

    public void setAutoOpen(boolean value) {
        _autoOpen = value;
    }

    public void setGroundFloor(int value) {
        _groundFloor = value;
    }

    /**
     * Changes the existing KeepDoorOpenedModel in place, so any caller already holding the object
     * from getKeepDoorOpened sees the new value.
     */
    public void setKeepDoorOpened(int value) {
        _keepDoorOpened.setValue(value);
    }

    public void setKeepOpenedWhileStayingNear(boolean value) {
        _keepOpenedWhileStayingNear = value;
    }

    public void setKeyId(UUID value) {
        _keyId = value;
    }

    /**
     * The Boolean argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setNotifyWhenClosed(Boolean value) {
        _notifyWhenClosed = value;
    }

    public void setTitle(String value) {
        _title = value;
    }

    public void setUseGestureMethod1(boolean value) {
        _useGestureMethod1 = value;
    }

    public void setUseGestureMethod2(boolean value) {
        _useGestureMethod2 = value;
    }
}
