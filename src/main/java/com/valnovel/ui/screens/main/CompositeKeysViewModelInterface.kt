package com.valnovel.ui.screens.main

import android.content.Context
import app.facades.model.CompositeKey
import com.valnovel.app.internal.network.SwitchBotCredentials
import com.valnovel.app.internal.network.contracts.locks.transports.TransportDto
import com.valnovel.transport.sources.transports.models.DeviceTransportType
import com.valnovel.ui.models.TileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import locks.LockState
import java.util.UUID

/*
 * Written in Kotlin from the decompiled CompositeKeysViewModelInterface.java (kept on the left-out
 * list): CompositeKeysViewModel overrides its lists as properties, which a Java getter can't take.
 */

/**
 * Key list and lock operations used by the main screen.
 */
interface CompositeKeysViewModelInterface {
    val keysList: StateFlow<List<CompositeKey>>

    /**
     * A second list, exposed apart from keysList.
     */
    val keysListRequest: StateFlow<List<CompositeKey>>

    val refreshing: StateFlow<Boolean>

    /**
     * The outcome comes back only through closeProgress; nothing is returned.
     */
    fun acceptKey(keyId: UUID, isEncrypted: Boolean, closeProgress: (loading: Boolean) -> Unit)

    fun changeSwitchBotStateHardCoded(compositeId: String, lockId: String, botId: String, state: String, credentials: SwitchBotCredentials?, setLoadingState: (Boolean) -> Unit)

    fun openRemoteLock(lockId: String, urlFromTransport: String, keepDoorOpened: Int)

    /**
     * Unlike acceptKey, this also takes a Context; the outcome arrives through closeProgress.
     */
    fun rejectKey(context: Context, keyId: UUID, isEncrypted: Boolean, closeProgress: (loading: Boolean) -> Unit)

    /**
     * Each emitted Triple pairs the lock state with how the lock opens and its transport type.
     */
    fun subscribeLock(
        tileModel: TileModel,
        transport: TransportDto,
        gsmNumber: String?,
        setLoadingState: (Boolean) -> Unit,
        context: Context
    ): Flow<Triple<LockState, LockTypeOpen, DeviceTransportType>>

    fun subscribeProfileChanges()

    fun update(context: Context)

    fun updateLock(keyId: UUID): Flow<List<TileModel>>

    fun updateLockRequest()
}
