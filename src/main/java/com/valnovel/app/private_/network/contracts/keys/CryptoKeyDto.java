/*
 * Mutable holder for one crypto key: its ids, lock, tokens, validity period, signature keys,
 * usage, settings, schedule, auth cookie and flags. Nested objects start as empty instances, so
 * their getters return non-null values until a setter stores null. Strings and schedule start as
 * null, and the three flags start as false.
 */
package com.valnovel.app.private_.network.contracts.keys;

import com.valnovel.app.private_.network.contracts.keys.family.PeriodDto;
import com.valnovel.app.private_.network.contracts.keys.family.Schedule;
import com.valnovel.app.internal.network.contracts.locks.LockDto;

import okhttp3.Cookie;

public final class CryptoKeyDto {
    /**
     * The key's own id, kept apart from compositeKeyId and lockId.
     */
    private String id;
    private String compositeKeyId;
    private String lockId;
    private String mk;
    /**
     * Empty LockDto by default, so reading it needs no null check unless setLock(null) was called.
     */
    private LockDto lock = new LockDto();
    /**
     * The token returned by getAccessToken; accessTokenV3 is kept separately, with its own
     * accessors.
     */
    private String accessToken;
    private String title;
    /**
     * Empty PeriodDto until replaced.
     */
    private PeriodDto period = new PeriodDto();
    private String modified;
    /**
     * Both signature key objects start empty and are replaced independently.
     */
    private SignatureKeyDto signatureKey = new SignatureKeyDto();
    private SignatureKeyV3Dto signatureKeyV3 = new SignatureKeyV3Dto();
    private UsageDto usage = new UsageDto();
    /**
     * Backing field for two accessor pairs, so a value set through either pair is read through
     * both.
     */
    private Cookie authCookie;
    private String created;
    /**
     * All three boolean flags default to false.
     */
    private boolean isEncrypted;
    private boolean isRayonics;
    private boolean isPrisaNo;
    /**
     * Empty KeySettingsDto until replaced.
     */
    private KeySettingsDto settings = new KeySettingsDto();
    private String accessTokenV3;
    /**
     * Unlike the other nested objects, starts as null, so callers must handle a missing schedule.
     */
    private Schedule schedule;

    public final String getId() {
        return this.id;
    }

    public final void setId(String value) {
        this.id = value;
    }

    public final String getCompositeKeyId() {
        return this.compositeKeyId;
    }

    public final void setCompositeKeyId(String value) {
        this.compositeKeyId = value;
    }

    public final String getLockId() {
        return this.lockId;
    }

    public final void setLockId(String value) {
        this.lockId = value;
    }

    public final String getMk() {
        return this.mk;
    }

    public final void setMk(String value) {
        this.mk = value;
    }

    public final LockDto getLock() {
        return this.lock;
    }

    public final void setLock(LockDto value) {
        this.lock = value;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String value) {
        this.accessToken = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final PeriodDto getPeriod() {
        return this.period;
    }

    public final void setPeriod(PeriodDto value) {
        this.period = value;
    }

    public final String getModified() {
        return this.modified;
    }

    public final void setModified(String value) {
        this.modified = value;
    }

    public final SignatureKeyDto getSignatureKey() {
        return this.signatureKey;
    }

    public final void setSignatureKey(SignatureKeyDto value) {
        this.signatureKey = value;
    }

    public final SignatureKeyV3Dto getSignatureKeyV3() {
        return this.signatureKeyV3;
    }

    public final void setSignatureKeyV3(SignatureKeyV3Dto value) {
        this.signatureKeyV3 = value;
    }

    public final UsageDto getUsage() {
        return this.usage;
    }

    public final void setUsage(UsageDto value) {
        this.usage = value;
    }

    public final Cookie getAuthCookie() {
        return this.authCookie;
    }

    public final void setAuthCookie(Cookie value) {
        this.authCookie = value;
    }

    // Shares the backing field with authCookie.
    public final Cookie getAuthCookieWithRequest() {
        return this.authCookie;
    }

    /**
     * Overwrites the same cookie that setAuthCookie sets.
     */
    public final void setAuthCookieWithRequest(Cookie value) {
        this.authCookie = value;
    }

    public final String getCreated() {
        return this.created;
    }

    public final void setCreated(String value) {
        this.created = value;
    }

    public final boolean isEncrypted() {
        return this.isEncrypted;
    }

    public final void setEncrypted(boolean value) {
        this.isEncrypted = value;
    }

    public final boolean isRayonics() {
        return this.isRayonics;
    }

    public final void setRayonics(boolean value) {
        this.isRayonics = value;
    }

    public final boolean isPrisaNo() {
        return this.isPrisaNo;
    }

    public final void setPrisaNo(boolean value) {
        this.isPrisaNo = value;
    }

    public final KeySettingsDto getSettings() {
        return this.settings;
    }

    public final void setSettings(KeySettingsDto value) {
        this.settings = value;
    }

    public final Schedule getSchedule() {
        return this.schedule;
    }

    public final void setSchedule(Schedule value) {
        this.schedule = value;
    }

    public final String getAccessTokenV3() {
        return this.accessTokenV3;
    }

    public final void setAccessTokenV3(String value) {
        this.accessTokenV3 = value;
    }
}
