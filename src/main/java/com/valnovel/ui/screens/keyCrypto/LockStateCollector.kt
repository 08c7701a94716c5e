/*
 * Copies each lock state emitted by a flow into a Compose state holder, so a collected flow keeps
 * the UI state current.
 */
package com.valnovel.ui.screens.keyCrypto

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import locks.LockState

internal class LockStateCollector(val lockState: MutableState<LockState>) : FlowCollector<LockState> {
    override suspend fun emit(value: LockState) {
        lockState.value = value
    }
}
