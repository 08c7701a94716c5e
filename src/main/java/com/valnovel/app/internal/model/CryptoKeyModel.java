/*
 * Wraps a key record received as a CryptoKeyDto and derives, at construction, the values the
 * KeyModel interface exposes. The constructor runs a fixed sequence: it parses the modified and
 * created dates, pulls the pacs code out of the Base64 access token, and builds the LockModel from
 * the lock data and that code. It then loads saved per-lock settings or falls back to ones built
 * from the record, and finally evaluates the schedule against the current time. Most getters read
 * straight from the record on each call, parsing dates, UUIDs and Base64 tokens afresh, while
 * title, settings, encryption flag, state, pacs code and schedule result sit in fields that
 * setters can replace. A StateFlow of seconds, starting at 0, is exposed to observers and fed
 * through emitScheduleTimeOutAvailableState.
 */
package com.valnovel.app.internal.model;



import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.util.Base64;

import org.dmfs.rfc5545.recur.RecurrenceRule;

import com.valnovel.amaterasu.envelopes.proto.latest.EnvelopePayload;
import com.valnovel.amaterasu.envelopes.proto.latest.JwtTransportEnvelope;
import com.valnovel.amaterasu.envelopes.sources.SignatureKey;
import com.valnovel.app.internal.database.KeySettingsRepository;
import com.valnovel.app.internal.model.keys.SignatureKeyModel;
import com.valnovel.app.internal.model.keys.SmartKeySettingsModel;
import com.valnovel.app.internal.model.locks.LockModel;
import com.valnovel.app.private_.network.contracts.keys.CryptoKeyDto;
import com.valnovel.app.private_.network.contracts.keys.SignatureKeyDto;
import com.valnovel.app.private_.network.contracts.keys.UsageDto;
import com.valnovel.app.internal.network.contracts.locks.transports.WifiDirectLockTransportDto;
import com.valnovel.transport.sources.transports.models.BleRayonicsCylinderTransportModel;
import com.valnovel.transport.sources.transports.models.BluetoothTransportModel;
import com.valnovel.transport.sources.transports.models.GsmTransportModel;
import com.valnovel.transport.sources.transports.models.WifiDirectTransportModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import app.model.KeyModel;
import locks.LockState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.DateUtils;


import kotlin.Unit;

import org.dmfs.rfc5545.DateTime;

public final class CryptoKeyModel implements KeyModel {

    public static final Companion Companion = new Companion(null);
    private final CryptoKeyDto dto;
    private final LockModel lock;
    /**
     * Takes three states: null when there is no schedule or it lacks a rule, an open time or a
     * close time; otherwise whether the current instant fell inside the open-to-close window when
     * the model was built. It is not recomputed later.
     */
    private Boolean rruleValid;
    private SmartKeySettingsModel settings;
    /**
     * getTitle throws if this is still null, for example when the chosen source had no title.
     */
    private String _title;
    private boolean isEncrypted;
    private State state;
    private Date modified;
    private Date created;
    /**
     * Stays empty when the access token cannot be decoded, and the LockModel is built with
     * whatever value it holds at that point.
     */
    private byte[] pacsCode = new byte[0];
    private long scheduleTimeAvailable;
    /**
     * The constructor assigns this same object as the exposed flow, so observers see each emitted
     * value until setScheduleTimeOutAvailableState swaps the exposed reference. Emits always go to
     * this private flow.
     */
    private MutableStateFlow<Integer> _scheduleTimeOutAvailableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    private StateFlow<Integer> scheduleTimeOutAvailableState;
    /**
     * Every model starts as Ok, and isPaid is true only for Ok.
     */
    public enum State {
        Ok,
        Unpaid,
        Blocked;

        private static final kotlin.enums.EnumEntries<State> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        /**
         * Returns the entries list built once from values() when the enum is loaded.
         */
        public static kotlin.enums.EnumEntries<State> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private final SignatureKeyModel.SignatureAlgorithmType convert(SignatureKeyDto.AlgorithmDtoType type) {
            switch (type) {
                case hmacSha1:
                    return SignatureKeyModel.SignatureAlgorithmType.hmacSha1;
                case hmacSha256:
                    return SignatureKeyModel.SignatureAlgorithmType.hmacSha256;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Throws for a null record. The steps must run in this order: the pacs code is decoded before
     * the LockModel that takes it, and the lock must exist before the settings lookup, because
     * getLockId reads it.
     */
    public CryptoKeyModel(CryptoKeyDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        this.dto = dto;
        this.state = State.Ok;
        // This provisional false is always overwritten by the schedule evaluation at the end of
        // the constructor.
        this.rruleValid = false;

        scheduleTimeOutAvailableState = _scheduleTimeOutAvailableState;
        this.modified = DateUtils.parseDate(dto.getModified());
        this.created = DateUtils.parseDate(dto.getCreated());
        try{
            String fullToken = dto.getAccessToken();

            // The token is Base64 text of a JwtTransportEnvelope whose payload bytes are
            // themselves an encoded EnvelopePayload, and the pacs code lives in its access-token
            // payload. A failure at any step of this chain lands in the catch.
            JwtTransportEnvelope transportEnvelope = JwtTransportEnvelope.ADAPTER.decode(Base64.decode(fullToken, Base64.DEFAULT));
            EnvelopePayload payload = EnvelopePayload.ADAPTER.decode(transportEnvelope.payload);
            pacsCode = payload.access_token_envelope_payload.pacsCode.toByteArray();
        }
        catch (Exception exception){
            // an undecodable token leaves the pacs code empty
        }

        // Passes the raw created string from the record, not the parsed Date.
        this.lock = new LockModel(this.dto.getLock(), this.pacsCode, this.dto.getCreated());
        String str = null;
        // Saved settings win, and their title replaces the record's title. Without them, settings
        // are built from the record and the record's own title is used.
        SmartKeySettingsModel settings = KeySettingsRepository.get(getLockId());
        if (settings != null) {
            this.settings = settings;
            str = settings.getTitle();
        } else {
            SmartKeySettingsModel smartKeySettingsModel = new SmartKeySettingsModel(this.dto);
            this.settings = smartKeySettingsModel;
            str = this.dto.getTitle();
        }
        this._title = str;
        this.isEncrypted = this.dto.isEncrypted();
        com.valnovel.app.private_.network.contracts.keys.family.Schedule scheduleDto = this.dto.getSchedule();
        // A rule that cannot be parsed makes dateInScheduleRange throw, so construction fails
        // instead of leaving rruleValid unset.
        this.rruleValid = scheduleDto != null ? dateInScheduleRange(scheduleDto) : null;
    }

    public final Date getModified() {
        return modified;
    }

    public final void setModified(Date date) {
        modified = date;
    }

    public final Date getCreated() {
        return created;
    }

    public final void setCreated(Date date) {
        created = date;
    }

    public final byte[] getPacsCode() {
        return pacsCode;
    }

    public final void setPacsCode(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<set-?>");
        pacsCode = bArr;
    }

    public final StateFlow<Integer> getScheduleTimeOutAvailableState() {
        return scheduleTimeOutAvailableState;
    }

    public final void setScheduleTimeOutAvailableState(StateFlow<Integer> stateFlow) {
        Intrinsics.checkNotNullParameter(stateFlow, "<set-?>");
        scheduleTimeOutAvailableState = stateFlow;
    }

    public final long getScheduleTimeAvailable() {
        return scheduleTimeAvailable;
    }

    public final void setScheduleTimeAvailable(long j) {
        scheduleTimeAvailable = j;
    }

    public final LockModel getLock() {
        return this.lock;
    }

    public final void setRruleValid(Boolean bool) {
        this.rruleValid = bool;
    }

    public final void setSettings(SmartKeySettingsModel settings) {
        this.settings = settings;
    }

    public final void setEncrypted(boolean z) {
        this.isEncrypted = z;
    }

    public final boolean isEncrypted() {
        return this.isEncrypted;
    }

    public final State getState() {
        return this.state;
    }

    public final void setState(State state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    /**
     * Checks whether now lies between the schedule's open and close times after they are moved
     * onto the month and day of the rule's next occurrence. A missing rule, open time or close
     * time gives null.
     */
    private final Boolean dateInScheduleRange(com.valnovel.app.private_.network.contracts.keys.family.Schedule schedule) {
        String rRUle = schedule.getRRUle();
        if (rRUle == null) {
            return null;
        }
        Date openTime = schedule.openTime();
        if (openTime == null) {
            return null;
        }
        Date closeTime = schedule.closeTime();
        if (closeTime == null) {
            return null;
        }
        // This is simply the current instant, and setting the UTC zone does not change
        // getTimeInMillis.
        Calendar maxTime = Calendar.getInstance();
        maxTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        RecurrenceRule validRule;
        try {
            validRule = new RecurrenceRule(rRUle);
        } catch (org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException e) {
            // A malformed rule fails the caller, the construction of this model.
            throw new IllegalArgumentException(e);
        }
        TimeZone timeZone = DateTime.UTC;
        // The iterator starts at the current time in UTC, and the first instance it yields
        // supplies the month and day used below.
        DateTime recurrenceContext =
                validRule.iterator(new DateTime(DateTime.GREGORIAN_CALENDAR_SCALE, timeZone, System.currentTimeMillis())).nextDateTime();
        // Both calendars use the default time zone and keep the year and time of day of the
        // schedule dates; only month and day come from the occurrence. For example, open 08:00 and
        // close 18:00 with an occurrence on the 5th give a window from 08:00 to 18:00 on the 5th
        // of that month.
        Calendar openCalendar =
                getCalendarWithRRule(Calendar.getInstance(), openTime, recurrenceContext);
        Calendar closeCalendar =
                getCalendarWithRRule(Calendar.getInstance(), closeTime, recurrenceContext);
        long openTimeMillis = openCalendar.getTimeInMillis();
        long closeTimeMillis = closeCalendar.getTimeInMillis();
        long maxTimeMillis = maxTime.getTimeInMillis();
        // Both ends are inclusive, and a close time earlier than the open time on the same day
        // always yields false.
        return Boolean.valueOf(openTimeMillis <= maxTimeMillis && maxTimeMillis <= closeTimeMillis);
    }

    private final Calendar getCalendarWithRRule(
            Calendar calendar, Date date, DateTime recurrenceContext) {
        calendar.setTime(date);
        // Fields 2 and 5 are Calendar.MONTH and Calendar.DAY_OF_MONTH. The passed calendar is
        // mutated and returned.
        calendar.set(2, org.dmfs.rfc5545.Instance.month(recurrenceContext.getInstance()));
        calendar.set(5, org.dmfs.rfc5545.Instance.dayOfMonth(recurrenceContext.getInstance()));
        return calendar;
    }

    public final SmartKeySettingsModel getSettings() {
        return this.settings;
    }

    public final void setTitle(String str) {
        this._title = str;
    }

    /**
     * Replaces the settings and takes the title from them, keeping the two in step, whereas
     * setSettings changes the settings alone.
     */
    public final void setNewSettings(SmartKeySettingsModel smartKeySettingsModel) {
        Intrinsics.checkNotNullParameter(smartKeySettingsModel, "settings");
        this.settings = smartKeySettingsModel;
        this._title = smartKeySettingsModel.getTitle();
    }

    public final CryptoKeyDto getDto() {
        return this.dto;
    }

    /**
     * Builds a new KeyUsageModel on every call, and a record without usage data gets one built
     * from an empty UsageDto.
     */
    public final KeyUsageModel getUsage() {
        UsageDto usage = this.dto.getUsage();
        if (usage == null) {
            usage = new UsageDto();
        }
        return new KeyUsageModel(usage);
    }

    public final Boolean getRruleValid() {
        return this.rruleValid;
    }

    /**
     * Decodes the Base64 token of the signature key into raw bytes on every call; getSessionKeyV3
     * does the same with the V3 signature key.
     */
    public final byte[] getSessionKey() {
        byte[] DecodeKey =
                Base64.decode(this.dto.getSignatureKey().token, Base64.DEFAULT);

        return DecodeKey;
    }

    public final byte[] getSessionKeyV3() {
        byte[] DecodeKey =
                Base64.decode(this.dto.getSignatureKeyV3().token, Base64.DEFAULT);

        return DecodeKey;
    }

    public final SignatureKeyDto.AlgorithmDtoType getSignatureAlgorithm() {
        SignatureKeyDto.AlgorithmDtoType algorithm =
                this.dto.getSignatureKey().getAlgorithm();
        Intrinsics.checkNotNullExpressionValue(algorithm, "getAlgorithm(...)");
        return algorithm;
    }

    @Override
    public SignatureKey getSignature() {
        return null;
    }

    @Override
    public String getInternetUrl() {
        // Throws if the internet transport of the lock has no URL; internetValid checks the same
        // field without throwing.
        String url = this.lock.getTransports().getInternet().url;
        Intrinsics.checkNotNullExpressionValue(url, "url");
        return url;
    }

    @Override
    public BluetoothTransportModel getBluetooth() {
        return null;
    }

    public GsmTransportModel getGsm() {
        return null;
    }

    public WifiDirectTransportModel getWifi() {
        return null;
    }

    @Override
    public BleRayonicsCylinderTransportModel getBleRayonicsCylinder() {
        return null;
    }

    @Override
    public UUID getId() {
        // UUID.fromString throws IllegalArgumentException for a malformed id string.
        UUID fromString = UUID.fromString(this.dto.getId());
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        return fromString;
    }

    @Override
    public String getTitle() {
        String _title = this._title;
        // Throws NullPointerException when no title was set.
        Intrinsics.checkNotNull(_title);
        return _title;
    }

    public String getWifiHost() {
        // Reads from the lock data in the record, not from the LockModel. All three WiFiDirect
        // getters return null when the lock has no such transport.
        WifiDirectLockTransportDto wiFiDirect = this.dto.getLock().transports.getWiFiDirect();
        return wiFiDirect != null ? wiFiDirect.host : null;
    }

    public String getWifiPassword() {
        WifiDirectLockTransportDto wiFiDirect = this.dto.getLock().transports.getWiFiDirect();
        return wiFiDirect != null ? wiFiDirect.password : null;
    }

    public final String getWifiDirectMacTemporary() {
        WifiDirectLockTransportDto wiFiDirect = this.dto.getLock().transports.getWiFiDirect();
        return wiFiDirect != null ? wiFiDirect.macAddress : null;
    }

    @Override
    public Date getValidFrom() {
        // The period is parsed anew on each call, and a null parse result throws.
        Date parseDate = DateUtils.parseDate(getDto().getPeriod().getFrom());
        Intrinsics.checkNotNullExpressionValue(parseDate, "parseDate(...)");
        return parseDate;
    }

    @Override
    public Date getValidTill() {
        Date parseDate = DateUtils.parseDate(getDto().getPeriod().getTill());
        Intrinsics.checkNotNullExpressionValue(parseDate, "parseDate(...)");
        return parseDate;
    }

    @Override
    public String getAccessToken() {
        String accessToken = this.dto.getAccessToken();
        Intrinsics.checkNotNull(accessToken);
        return accessToken;
    }

    @Override
    public String getSignatureKeyV3() {
        String token = this.dto.getSignatureKeyV3().token;
        Intrinsics.checkNotNullExpressionValue(token, "token");
        return token;
    }

    @Override
    public String getAccessTokenV3() {
        return this.dto.getAccessTokenV3();
    }

    public final UUID getCompositeKeyId() {
        UUID fromString = UUID.fromString(this.dto.getCompositeKeyId());
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        return fromString;
    }

    public final CryptoKeyDto getPrivateDto() {
        return this.dto;
    }

    /**
     * Both bounds are exclusive, so at exactly the validFrom or validTill millisecond the key is
     * not valid.
     */
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        return getValidFrom().getTime() < currentTimeMillis && getValidTill().getTime() > currentTimeMillis;
    }

    @Override
    public boolean internetValid() {
        // True only when a V3 access token exists and the lock has a non-empty internet URL.
        return (getAccessTokenV3() == null ||
                lock.getTransports().getInternet().url == null
                || Intrinsics.areEqual(lock.getTransports().getInternet().url, ""))
                ? false
                : true;
    }

    @Override
    public Boolean rruleValid() {
        // Gives null whenever the record has no schedule, even if setRruleValid stored a value.
        return getDto().getSchedule() != null ? rruleValid : null;
    }

    @Override
    public String getLockId() {
        return this.lock.getId();
    }

    public boolean isPrisaNo() {
        return this.dto.isPrisaNo();
    }

    @Override
    public void setOnlineOpenState(LockState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void setSwitchBotState(LockState state) {

    }

    @Override
    public boolean notifyWhenClosed() {
        SmartKeySettingsModel settings = this.settings;
        Intrinsics.checkNotNull(settings);
        return settings.getNotifyWhenClosed();
    }

    public final boolean isPaid() {
        return this.state == State.Ok;
    }

    /**
     * Follows the Kotlin suspend calling convention. When emit suspends, this returns the
     * COROUTINE_SUSPENDED marker, so the caller suspends and is later resumed through the
     * continuation; otherwise it finishes with Unit.
     */
    public final Object emitScheduleTimeOutAvailableState(int seconds, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = _scheduleTimeOutAvailableState.emit(Integer.valueOf(seconds), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private final Map<String, String> associateStringICAL(String icalStr) {
        Iterable keyValuePairs = kotlin.text.StringsKt.split(icalStr, new String[] {"\n"}, false, 0);
        ArrayList pairs = new ArrayList
                (kotlin.collections.CollectionsKt.collectionSizeOrDefault(keyValuePairs, 10));

        for (String line : (Iterable<String>) keyValuePairs) {
            pairs.add(kotlin.text.StringsKt.split(line, new String[] {":"}, false, 0));
        }

        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
        Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        // first part of each line is the key, last part the value
        for (List pair : (ArrayList<List>) pairs) {
            result.put(kotlin.collections.CollectionsKt.first(pair), kotlin.collections.CollectionsKt.last(pair));
        }

        return result;
    }
}
