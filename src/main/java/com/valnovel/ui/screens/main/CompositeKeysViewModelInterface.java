/*
 * Contract for a view model that publishes composite-key lists and a refreshing flag as StateFlows
 * and offers key and lock operations. Several of these take a Function1 that receives a Boolean,
 * and subscribeLock and updateLock return Flows the caller must collect.
 */
package com.valnovel.ui.screens.main;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import com.valnovel.app.internal.network.SwitchBotCredentials;
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto;
import com.valnovel.transport.sources.transports.models.DeviceTransportType;
import com.valnovel.ui.models.TileModel;

import java.util.List;
import java.util.UUID;

import app.facades.model.CompositeKey;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locks.LockState;

public interface CompositeKeysViewModelInterface {
    void acceptKey(UUID uuid, boolean flag, Function1<? super Boolean, Unit> callback);

    /**
     * Takes four String values and SwitchBotCredentials, handing a Boolean to the callback.
     */
    void changeSwitchBotStateHardCoded(String firstValue, String secondValue, String thirdValue, String fourthValue, SwitchBotCredentials switchBotCredentials, Function1<? super Boolean, Unit> callback);

    StateFlow<List<CompositeKey>> getKeysList();

    StateFlow<List<CompositeKey>> getKeysListRequest();

    StateFlow<Boolean> getRefreshing();

    void openRemoteLock(String firstValue, String secondValue, int number);

    /**
     * Unlike acceptKey, rejectKey also needs a Context.
     */
    void rejectKey(Context context, UUID uuid, boolean flag, Function1<? super Boolean, Unit> callback);

    /**
     * Each emitted Triple pairs a LockState with a LockTypeOpen and a DeviceTransportType; the
     * call also takes a Boolean callback and a Context.
     */
    Flow<Triple<LockState, LockTypeOpen, DeviceTransportType>> subscribeLock(TileModel tileModel, TransportDto transportDto, String value, Function1<? super Boolean, Unit> callback, Context context);

    void subscribeProfileChanges();

    void update(Context context);

    Flow<List<TileModel>> updateLock(UUID uuid);

    void updateLockRequest();
}
