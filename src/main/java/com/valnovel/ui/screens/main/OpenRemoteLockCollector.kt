/*
 * A collector that ignores every MessageResult, so collecting with it only runs the upstream flow.
 */
package com.valnovel.ui.screens.main

import kotlinx.coroutines.flow.FlowCollector
import com.valnovel.app.internal.network.MessageResult

internal object OpenRemoteLockCollector : FlowCollector<MessageResult> {
    override suspend fun emit(value: MessageResult) {}
}
