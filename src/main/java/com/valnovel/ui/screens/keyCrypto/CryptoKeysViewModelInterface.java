/*
 * Declares what a key screen's view model supplies. Lock data arrives as flows: a StateFlow list
 * of lock wrappers and a per-lock LockState Flow chosen by ButtonType. Actions such as opening a
 * lock or sending a device command either return nothing or report back through a Boolean
 * callback.
 */
package com.valnovel.ui.screens.keyCrypto;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.valnovel.app.internal.network.SwitchBotCredentials;
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lock.settings.LockDeviceWrapper;

import locks.LockState;

public interface CryptoKeysViewModelInterface {
    void changeSwitchBotState(String deviceId, String command, String parameter, String commandType,
            SwitchBotCredentials credentials, Function1<? super Boolean, Unit> onResult);

    SmartKeyType getCompositeKeyType(UUID keyId);

    StateFlow<List<LockDeviceWrapper>> getLocks();

    boolean lockBelongsTo(UUID ownerKeyId, UUID lockId);

    void openRemoteLock(String lockId, String keyId, int index);

    Flow<LockState> subscribeLock(ButtonType buttonType, LockDeviceWrapper lock);
}
