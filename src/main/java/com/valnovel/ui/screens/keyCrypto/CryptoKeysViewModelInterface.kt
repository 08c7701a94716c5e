package com.valnovel.ui.screens.keyCrypto

import com.valnovel.app.internal.network.SwitchBotCredentials
import com.valnovel.app.private_.network.contracts.keys.SmartKeyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lock.settings.LockDeviceWrapper
import locks.LockState
import java.util.UUID

/*
 * Written in Kotlin from the decompiled CryptoKeysViewModelInterface.java (kept on the left-out
 * list): CryptoKeysViewModel overrides locks as a property, which a Java getter can't take.
 */
interface CryptoKeysViewModelInterface {
    val locks: StateFlow<List<LockDeviceWrapper>>

    /**
     * No return value; the outcome arrives only through setLoadingState.
     */
    fun changeSwitchBotState(
        compositeId: String,
        lockId: String,
        botId: String,
        state: String,
        credentials: SwitchBotCredentials?,
        setLoadingState: (Boolean) -> Unit
    )

    fun getCompositeKeyType(compositeId: UUID): SmartKeyType

    fun lockBelongsTo(smartKeyId: UUID, lockId: UUID): Boolean

    /**
     * This method takes lock id and url as String, while the others use UUID. Callers must
     * convert.
     */
    fun openRemoteLock(lockId: String, urlFromTransport: String, keepDoorOpened: Int)

    /**
     * One stream per button type and lock pair.
     */
    fun subscribeLock(type: ButtonType, lock: LockDeviceWrapper): Flow<LockState>
}
